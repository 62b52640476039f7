/*
 * Asks whether to leave the app. The exit image closes the app's task stack, while the other image
 * shows an interstitial and, once the ad flow is done, opens startactivity2.
 */
package com.lanvolix.livecrickettv.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvolix.livecrickettv.R;

import app.ads.AdManager;

public class Exit_Activity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        ImageView exit = findViewById(R.id.exit);
        ImageView no = findViewById(R.id.no);

        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finishAffinity finishes this activity and every activity below it in the task
                // that shares its affinity.
                finishAffinity();

            }
        });

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdManager.getInstance(Exit_Activity.this).showInterstitial(Exit_Activity.this, new AdManager.OnFinishedCallback() {
                    @Override
                    public void onFinished() {
                        // Runs only after the ad flow finishes. Exit_Activity is not finished
                        // here, so pressing Back on the new screen returns to it.
                        Intent intent = new Intent(Exit_Activity.this, startactivity2.class);
                        startActivity(intent);

                    }
                });

            }
        });
    }
}
