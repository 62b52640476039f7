// Plain stand-in for the StartApp SDK (not served): the native ad loader.
package com.startapp.android.publish.ads.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;

/**
 * Unlike the real SDK's network load, this gives one fixed ad on the main looper, or fails while
 * StartAppSDK.failLoads is set.
 */
public class StartAppNativeAd extends Ad {
    private final ArrayList<NativeAdDetails> nativeAds = new ArrayList<>();

    public StartAppNativeAd(Context context) {
    }

    public void loadAd(NativeAdPreferences preferences, AdEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            nativeAds.clear();
            if (StartAppSDK.failLoads) {
                listener.onFailedToReceiveAd(this);
                return;
            }
            nativeAds.add(new NativeAdDetails("Ad", "Sponsored"));
            listener.onReceiveAd(this);
        });
    }

    public ArrayList<NativeAdDetails> getNativeAds() {
        return nativeAds;
    }
}
