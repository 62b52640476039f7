package com.pesonal.adsdk;

import android.content.Intent;
import android.net.Uri;

import com.hsalf.smileyrating.SmileyRating;

/** The closing screen's rating: a good one opens the app's store page; any rating then closes the app. */
public class thankyou$RatingListener implements SmileyRating.OnSmileySelectedListener {
    public final thankyou activity;

    public thankyou$RatingListener(thankyou activity) {
        this.activity = activity;
    }

    @Override
    public void onSmileySelected(SmileyRating.Type type) {
        // Only GOOD and GREAT open the store page; lower ratings go straight to closing.
        if (type == SmileyRating.Type.GOOD || type == SmileyRating.Type.GREAT) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        }
        // Closes every activity of this task, even right after the store page is started.
        activity.finishAffinity();
    }
}
