/*
 * Lists three football choices, each routed through launchActivity, which runs the internal
 * interstitial and then starts the target with one string extra. Fixtures and live score both open
 * Foot_MainActivity and differ only in the "tabno" value that picks its starting tab. The channel
 * row opens MainActivity. Back also goes through launchActivity and starts ChooseSportActivity
 * instead of finishing.
 */
package com.lanvolix.livecrickettv.footfragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvolix.livecrickettv.R;
import com.lanvolix.livecrickettv.activity.MainActivity;

import app.ads.AdManager;

public class Foot_OptionPageActivity extends AppCompatActivity {

    /**
     * Puts one string extra under key with the given value, then starts activityClass once the
     * internal interstitial finishes.
     */
    public void launchActivity(final Class activityClass, final String key, final String value) {

        AdManager.getInstance(Foot_OptionPageActivity.this).showInterstitialInternal(new AdManager.OnFinishedCallback() {
            @Override
            public void onFinished() {

                //exit from here

                startActivity(new Intent(Foot_OptionPageActivity.this, activityClass).putExtra(key, value));



            }
        },false,AdManager.clickCountLimit,this);


    }


    /**
     * finish() is not called here; leaving this screen depends only on starting
     * ChooseSportActivity after the ad.
     */
    @Override
    public void onBackPressed() {



        launchActivity(ChooseSportActivity.class,"","0");




    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.foot_sports_options);


        LinearLayout fixtures, channel, liveScore;

        liveScore = findViewById(R.id.Livescrore);
        channel = findViewById(R.id.Livechannel);
        fixtures = findViewById(R.id.fixure);
        ImageView backButton = findViewById(R.id.imBack);


        channel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

launchActivity(MainActivity.class,"","");

            }
        });


        liveScore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // "2" makes Foot_MainActivity open on its third tab, Live Score.
                launchActivity(Foot_MainActivity.class,"tabno","2");

            }
        });


        fixtures.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // "0" is not "2", so Foot_MainActivity opens on its first tab, Home.
                launchActivity(Foot_MainActivity.class,"tabno","0");

            }
        });


        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The arrow reuses onBackPressed, so it also ends at ChooseSportActivity after the
                // ad.
                onBackPressed();



            }
        });

    }

}
