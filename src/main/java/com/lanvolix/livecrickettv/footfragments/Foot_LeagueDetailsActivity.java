/*
 * Shows one football league in two tabs, Schedule and Standings, on a ViewPager whose fragments
 * each receive the league key from the launching intent. onCreate reads the key once into
 * leagueKey, and the inner adapter reads that field each time it builds a fragment, so the field
 * must be set before the adapter is attached. Every page change triggers an interstitial. Back
 * runs an internal interstitial and then finishes, and the toolbar home item finishes directly.
 */
package com.lanvolix.livecrickettv.footfragments;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanvolix.livecrickettv.R;

import app.football.ui.fragments.ScheduleFragment;
import app.football.ui.fragments.StandingsFragment;
import app.ads.AdManager;

public class Foot_LeagueDetailsActivity extends AppCompatActivity {

    public String leagueKey;
    /**
     * This array drives both getCount and getPageTitle, so adding a title adds a tab. getItem maps
     * position 0 to the schedule and every other position to standings.
     */
    public String tabTitles[] = new String[]{"Schedule", "Standings"};
    public ViewPager viewPager;
    public TabLayout tabLayout;


    /**
     * Back finishes after the ad, returning to the league list that opened this screen, while the
     * toolbar home button below finishes without one.
     */
    @Override
    public void onBackPressed() {

        AdManager.getInstance(Foot_LeagueDetailsActivity.this).showInterstitialInternal(new AdManager.OnFinishedCallback() {
            @Override
            public void onFinished() {

                //exit from here
                finish();


            }
        }, false, AdManager.clickCountLimit, this);


    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_league_details);

        // This is null if the caller put no "leagueKey" extra, and that null is then passed to
        // both fragments under "key".
        leagueKey = getIntent().getStringExtra("leagueKey");

        viewPager = findViewById(R.id.pager);
        tabLayout = findViewById(R.id.tab_layout);


        LeaguePagerAdapter leaguePagerAdapter = new LeaguePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(leaguePagerAdapter);
        // Fills the tab row from the adapter's getPageTitle values and keeps tab selection and
        // swipes in step.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {


                // Runs on every tab switch, in either direction. The callback is empty because
                // nothing waits on this ad.
                AdManager.getInstance(Foot_LeagueDetailsActivity.this).showInterstitial(Foot_LeagueDetailsActivity.this, new AdManager.OnFinishedCallback() {
                    @Override
                    public void onFinished() {


                    }
                });


            }

            @Override
            public void onPageScrollStateChanged(int i) {


            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public class LeaguePagerAdapter extends FragmentPagerAdapter {

        public LeaguePagerAdapter(FragmentManager fm) {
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
         * FragmentPagerAdapter calls this only when it holds no fragment for a position, so a
         * page's arguments are fixed when it is created; a later change to leagueKey would not
         * reach it. For example, position 0 with leagueKey "x" yields a ScheduleFragment whose
         * arguments map key to "x".
         */
        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            switch (position) {
                case 0:
                    fragment = new ScheduleFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("key", leagueKey);
                    fragment.setArguments(bundle);
                    break;
                default:
                    fragment = new StandingsFragment();
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("key", leagueKey);
                    fragment.setArguments(bundle2);
            }
            return fragment;
        }
    }
}
