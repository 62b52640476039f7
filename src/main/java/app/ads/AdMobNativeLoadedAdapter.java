/*
 * Hands a loaded AdMob native ad to the native slot, which shows it in the stored container. The
 * constructor does not store its host argument.
 */
package app.ads;

import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdMobNativeLoadedAdapter implements NativeAd.OnNativeAdLoadedListener {
    public final NativeSlot slot;
    public final ViewGroup container;

    public AdMobNativeLoadedAdapter(AdManager host, NativeSlot slot, ViewGroup container) {
        this.slot = slot;
        this.container = container;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // The ad passed by the SDK goes straight to the slot, with no check on which request
        // produced it.
        slot.showAdMobNative(nativeAd, container);
    }
}
