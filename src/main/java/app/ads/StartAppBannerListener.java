/*
 * Bridges a StartApp native ad request to the banner slot. On receipt it passes the host-supplied
 * StartAppNativeAd's ads to showStartAppBanner. On failure the host tries the next banner platform
 * for the same container.
 */
package app.ads;

import android.view.ViewGroup;

import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;

public class StartAppBannerListener implements AdEventListener {
    public final StartAppNativeAd nativeAd;
    public final BannerSlot slot;
    public final ViewGroup container;
    public final AdManager host;


    public StartAppBannerListener(AdManager host, StartAppNativeAd nativeAd, BannerSlot slot, ViewGroup container) {
        this.host = host;
        this.nativeAd = nativeAd;
        this.slot = slot;
        this.container = container;
    }

    @Override
    public void onReceiveAd(Ad ad) {
        // Reads the ads from the stored StartAppNativeAd rather than the Ad argument. The whole
        // list goes to the slot, which decides what to show from it.
        ArrayList<NativeAdDetails> adDetails = nativeAd.getNativeAds();
        slot.showStartAppBanner(adDetails, container);
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        // The failed Ad is not inspected. Any failure moves the slot to the next banner platform.
        host.nextBannerPlatform(container, slot);
    }

}
