/*
 * Hands a loaded AdMob native ad to the banner slot, which shows it in the stored container. The
 * constructor does not store its host argument.
 */
package app.ads;

import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdMobBannerLoadedAdapter implements NativeAd.OnNativeAdLoadedListener {
    public final BannerSlot slot;
    public final ViewGroup container;

    public AdMobBannerLoadedAdapter(AdManager host, BannerSlot slot, ViewGroup container) {
        this.slot = slot;
        this.container = container;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // The ad passed by the SDK goes straight to the slot, with no check on which request
        // produced it.
        slot.showAdMobBanner(nativeAd, container);
    }
}
