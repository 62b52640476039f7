/*
 * Presents a sport picker. The cricket row opens Crick_OptionPageActivity and the football row
 * opens Foot_OptionPageActivity, each after an interstitial from the shared AdManager. Back shows
 * an internal interstitial and then moves to startactivity2. Every navigation starts inside an
 * OnFinishedCallback, so it happens only when the ad manager invokes that callback.
 */
package com.lanvolix.livecrickettv.footfragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvolix.livecrickettv.R;
import com.lanvolix.livecrickettv.activity.startactivity2;

import app.ads.AdManager;

public class ChooseSportActivity extends AppCompatActivity {
    public LinearLayout cricketButton,footballButton;
    public ImageView backButton ;

    @Override
    public void onBackPressed() {
        // Back does not finish this screen: it starts a new startactivity2 once the internal ad
        // flow calls onFinished. The false flag and clickCountLimit are passed to AdManager as
        // they are.
        AdManager.getInstance(ChooseSportActivity.this).showInterstitialInternal(new AdManager.OnFinishedCallback() {
            @Override
            public void onFinished() {
                //exit from here
                Intent i = new Intent(ChooseSportActivity.this, startactivity2.class);
                startActivity(i);

            }
        }, false, AdManager.clickCountLimit,this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sports_choose_activity);
        // All three ids must exist in sports_choose_activity; a null view here would make the
        // setOnClickListener calls below throw.
        cricketButton =findViewById(R.id.crick);
        footballButton =findViewById(R.id.football);
        backButton = findViewById(R.id.imBack);

        cricketButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AdManager.getInstance(ChooseSportActivity.this).showInterstitial(ChooseSportActivity.this, new AdManager.OnFinishedCallback() {
                    @Override
                    public void onFinished() {

                        Intent intent =new Intent(ChooseSportActivity.this,Crick_OptionPageActivity.class);
                        startActivity(intent);
                    }
                });

            }
        });

        footballButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AdManager.getInstance(ChooseSportActivity.this).showInterstitial(ChooseSportActivity.this, new AdManager.OnFinishedCallback() {
                    @Override
                    public void onFinished() {
                        Intent intent =new Intent(ChooseSportActivity.this, Foot_OptionPageActivity.class);
                        startActivity(intent);

                    }
                });

            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The on-screen arrow goes through onBackPressed, so it takes the same
                // ad-then-navigate path as the system back key.
                onBackPressed();


            }
        });

    }
}
