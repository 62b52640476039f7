/*
 * Hosts the football section as three tabs, Home, News and Live Score, in a ViewPager and picks
 * the starting tab from a "tabno" string extra. Foot_OptionPageActivity sends "2" for live scores
 * and "0" for fixtures. Switching to News or Live Score shows an interstitial, switching to Home
 * shows none, and back runs an internal interstitial and then finishes.
 */
package com.lanvolix.livecrickettv.footfragments;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanvolix.livecrickettv.R;

import app.football.ui.fragments.HomeFragment;
import app.football.ui.fragments.LiveScoreFragment;
import app.football.ui.fragments.NewsFragment;
import app.ads.AdManager;

public class Foot_MainActivity extends AppCompatActivity {

    public ViewPager viewPager;
    public TabLayout tabLayout;
    /**
     * The order matters. Index 2 is the live-score tab that onCreate picks by default and for
     * tabno "2", and onPageSelected decides on ads from indices 1 and 2.
     */
    public String tabTitles[] = new String[]{"Home", "News", "Live Score"};


    /**
     * Back finishes after the ad, returning to the Foot_OptionPageActivity that opened this screen.
     */
    @Override
    public void onBackPressed() {


          AdManager.getInstance(Foot_MainActivity.this).showInterstitialInternal(new AdManager.OnFinishedCallback() {
            @Override
            public void onFinished() {

                //exit from here

                finish();



            }
        },false,AdManager.clickCountLimit,this);



    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_football_main);

        viewPager = findViewById(R.id.pager);
        tabLayout = findViewById(R.id.tab_layout);
        MainPagerAdapter mainPagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mainPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        // Starting tab: "2" selects index 2, and any other non-null value, such as "0", selects
        // index 0. A missing extra also selects index 2. If the intent carries no extras,
        // getExtras returns null, the call throws, and the catch selects index 2 as well.
        try {

            String tabno=getIntent().getExtras().getString("tabno");
            if (getIntent().getExtras().getString("tabno")!=null)
            {


                if (tabno.equalsIgnoreCase("2"))
                {
                    // The pager and the tab row are both moved so they agree. getTabAt(2) exists
                    // because the adapter reports three pages.
                    viewPager.setCurrentItem(2);
                    tabLayout.getTabAt(2).select();

                }
                else
                {

                    viewPager.setCurrentItem(0);
                    tabLayout.getTabAt(0).select();


                }



            }
            else
            {
                //open last
                viewPager.setCurrentItem(2);
                tabLayout.getTabAt(2).select();
            }


        }
        catch (Exception ex)
        {
            //open last
            viewPager.setCurrentItem(2);
            tabLayout.getTabAt(2).select();



        }


        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String version = pInfo.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // This listener is attached only after the starting tab is set, so that first selection
        // shows no ad; later swipes and tab taps do.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {


                // Position 0 (Home) fails both checks and shows no ad.
                if (position==1)
                {

                    AdManager.getInstance(Foot_MainActivity.this).showInterstitial(Foot_MainActivity.this, new AdManager.OnFinishedCallback() {
                        @Override
                        public void onFinished() {


                        }
                    });


                }
                else  if (position==2)
                {
                    AdManager.getInstance(Foot_MainActivity.this).showInterstitial(Foot_MainActivity.this, new AdManager.OnFinishedCallback() {
                        @Override
                        public void onFinished() {


                        }
                    });

                }




            }

            @Override
            public void onPageScrollStateChanged(int i) {



            }
        });

    }

    public class MainPagerAdapter extends FragmentPagerAdapter {

        public MainPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        /**
         * Any position past 1 builds a LiveScoreFragment, so the default case covers index 2. Each
         * call returns a new instance, which FragmentPagerAdapter keeps and reuses for that
         * position.
         */
        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            switch (position) {
                case 0:


                    fragment = new HomeFragment();

                    break;
                case 1:
                    fragment = new NewsFragment();


                    break;

                default:
                    fragment = new LiveScoreFragment();
                    break;
            }

            return fragment;
        }
    }

}
