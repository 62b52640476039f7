package app.ads;

import android.view.ViewGroup;

import com.facebook.ads.NativeAd;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;

import java.util.ArrayList;

/** The native slot: told which network's native ad loaded into the container. */
public interface NativeSlot {
    void showStartAppNative(ArrayList<NativeAdDetails> ads, ViewGroup container);

    /**
     * Fully qualified, because the imported Facebook NativeAd already holds the short name.
     */
    void showAdMobNative(com.google.android.gms.ads.nativead.NativeAd ad, ViewGroup container);

    void showFacebookNative(NativeAd ad, ViewGroup container);
}
