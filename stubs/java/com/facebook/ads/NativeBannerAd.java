// Plain stand-in for Facebook Audience Network (not served): the native banner ad.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

public class NativeBannerAd extends NativeAdBase {
    public NativeBannerAd(Context context, String placementId) {
        super(placementId);
    }

    /** Answers with onMediaDownloaded, posted to the main looper. */
    public void downloadMedia() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onMediaDownloaded(this);
            }
        });
    }

    /** Fills the icon view with a plain colour as the ad's image. */
    public void registerViewForInteraction(View view, MediaView adIconView, List<View> clickableViews) {
        if (adIconView != null) {
            adIconView.setBackgroundColor(Color.LTGRAY);
        }
    }
}
