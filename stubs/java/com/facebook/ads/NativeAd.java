// Plain stand-in for Facebook Audience Network (not served): the native ad.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import java.util.List;

public class NativeAd extends NativeAdBase {
    public NativeAd(Context context, String placementId) {
        super(placementId);
    }

    public String getSponsoredTranslation() {
        // Fixed here; the SDK localizes this label.
        return "Sponsored";
    }

    /** Fills the media and icon views with a plain colour as the ad's images. */
    public void registerViewForInteraction(View view, MediaView mediaView, MediaView adIconView, List<View> clickableViews) {
        if (mediaView != null) {
            mediaView.setBackgroundColor(Color.GRAY);
        }
        if (adIconView != null) {
            adIconView.setBackgroundColor(Color.LTGRAY);
        }
    }
}
