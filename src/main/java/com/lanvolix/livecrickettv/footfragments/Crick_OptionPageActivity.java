/*
 * Offers three cricket choices: live channels, scores and about. Each row opens its target from
 * inside an AdManager interstitial callback, while back and the on-screen arrow run an internal
 * interstitial and then finish. The score row leads to IplMatch, and the channel and about rows
 * both lead to MainActivity. No fields are kept: every view is a local of onCreate and is used
 * only to attach its listener.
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
import com.lanvolix.livecrickettv.ipldata.IplMatch;

import app.ads.AdManager;

public class Crick_OptionPageActivity extends AppCompatActivity {


    /**
     * Back finishes after the ad, returning to the ChooseSportActivity that opened this screen.
     */
    @Override
    public void onBackPressed()
    {

        AdManager.getInstance(Crick_OptionPageActivity.this).showInterstitialInternal(new AdManager.OnFinishedCallback() {
            @Override
            public void onFinished() {
                //exit from here

                    finish();


            }
        }, false, AdManager.clickCountLimit,this);

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cricket_sports_options);



        // These are locals because nothing outside onCreate needs them after the listeners are
        // set. The score row's layout id is spelled scrore, so a rename in the layout must be
        // matched here.
        LinearLayout score, channel,about;


          score =findViewById(R.id.scrore);
        channel =findViewById(R.id.Livechannel);
        about =findViewById(R.id.about);
        ImageView backButton =findViewById(R.id.imBack);



        channel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The target starts only from onFinished, so the screen changes when the ad step
                // ends rather than on the tap itself. This activity is not finished and stays
                // beneath the one it starts.
                AdManager.getInstance(Crick_OptionPageActivity.this).showInterstitial(Crick_OptionPageActivity.this, new AdManager.OnFinishedCallback() {
                    @Override
                    public void onFinished() {

                        Intent i = new Intent(Crick_OptionPageActivity.this, MainActivity.class);
                        startActivity(i);
                    }
                });

            }
        });



        score.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                AdManager.getInstance(Crick_OptionPageActivity.this).showInterstitial(Crick_OptionPageActivity.this, new AdManager.OnFinishedCallback() {
                    @Override
                    public void onFinished() {


                        // Uses the same ad-gated pattern as the channel row, but opens IplMatch
                        // for scores.
                        Intent i = new Intent(Crick_OptionPageActivity.this, IplMatch.class);
                        startActivity(i);

                    }
                });

            }
        });


        about.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                AdManager.getInstance(Crick_OptionPageActivity.this).showInterstitial(Crick_OptionPageActivity.this, new AdManager.OnFinishedCallback() {
                    @Override
                    public void onFinished() {

                        // Starts MainActivity with a bare intent, the same as the channel row's.
                        Intent i = new Intent(Crick_OptionPageActivity.this, MainActivity.class);
                        startActivity(i);


                    }
                });

            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The arrow reuses onBackPressed, so it also shows the internal interstitial
                // before finish runs.
                onBackPressed();


            }
        });

    }

    }
