// Plain stand-in for the GreedyGame SDK (not served): the interstitial ad.
package com.greedygame.core.interstitial.general;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.greedygame.core.GreedyGameAds;
import com.greedygame.core.models.general.AdErrors;

/**
 * Ignores the context and unit id, and show displays nothing: it calls onAdOpened and then
 * onAdClosed at once.
 */
public class GGInterstitialAd {
    private GGInterstitialEventsListener listener;
    private boolean loaded;

    public GGInterstitialAd(Context context, String unitId) {
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** Opened, then closed at once; show failed if nothing is loaded. */
    public void show() {
        if (!loaded) {
            if (listener != null) {
                listener.onAdShowFailed();
            }
            return;
        }
        loaded = false;
        if (listener != null) {
            listener.onAdOpened();
            listener.onAdClosed();
        }
    }

    public void destroy() {
        listener = null;
        loaded = false;
    }

    public void setListener(GGInterstitialEventsListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loaded = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (GreedyGameAds.failLoads) {
                if (listener != null) {
                    listener.onAdLoadFailed(AdErrors.NO_FILL);
                }
                return;
            }
            loaded = true;
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }
}
