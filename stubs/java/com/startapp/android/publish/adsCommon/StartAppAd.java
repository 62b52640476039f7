// Plain stand-in for the StartApp SDK (not served): the interstitial ad.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

public class StartAppAd extends Ad {
    private AdMode mode;
    private boolean loaded;

    public StartAppAd(Context context) {
    }

    public static void disableSplash() {
    }

    public void loadAd(AdMode mode) {
        this.mode = mode;
        loaded = false;
        new Handler(Looper.getMainLooper()).post(() -> loaded = !StartAppSDK.failLoads);
    }

    /**
     * Shows a loaded ad: displayed, then hidden at once. An AUTOMATIC ad loads its next ad
     * afterwards, as the real SDK does in that mode.
     */
    public void showAd(AdDisplayListener listener) {
        if (!loaded) {
            listener.adNotDisplayed(this);
            return;
        }
        loaded = false;
        listener.adDisplayed(this);
        // This stub hides the ad at once; StartApp shows it until the user closes it.
        listener.adHidden(this);
        if (mode == AdMode.AUTOMATIC) {
            loadAd(mode);
        }
    }

    public enum AdMode {
        AUTOMATIC
    }
}
