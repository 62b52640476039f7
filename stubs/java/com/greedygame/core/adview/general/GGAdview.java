// Plain stand-in for the GreedyGame SDK (not served): the banner/native ad view.
package com.greedygame.core.adview.general;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.greedygame.core.GreedyGameAds;
import com.greedygame.core.models.general.AdErrors;

/**
 * Stores the unit id but ignores the size limits, and loadAd shows only a text view, posted to the
 * main looper.
 */
public class GGAdview extends FrameLayout {
    private String unitId = "";

    public GGAdview(Context context) {
        super(context);
    }

    public GGAdview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setAdsMaxWidth(int width) {
    }

    public void setAdsMaxHeight(int height) {
    }

    /** Shows a plain text ad "Ad " + unit id, then calls onAdLoaded. */
    public void loadAd(AdLoadCallback listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (GreedyGameAds.failLoads) {
                listener.onAdLoadFailed(AdErrors.NO_FILL);
                return;
            }
            TextView ad = new TextView(getContext());
            ad.setText("Ad " + unitId);
            removeAllViews();
            addView(ad);
            listener.onAdLoaded();
        });
    }
}
