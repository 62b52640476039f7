package com.pesonal.adsdk;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.hsalf.smileyrating.SmileyRating;
import com.lanvolix.livecrickettv.R;

/** The closing screen: thanks the viewer and asks for a rating before the app closes. */
public class thankyou extends AppCompatActivity {
    public SmileyRating rating;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thankyou);
        rating = findViewById(R.id.smile_rating);
        // Without this listener, picking a smiley neither opens the store nor closes the app.
        rating.setSmileySelectedListener(new thankyou$RatingListener(this));
    }
}
