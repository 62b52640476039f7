/*
 * Sends a failed AdMob banner load to the host's next banner platform. It keeps the host,
 * container and slot so that the fallback targets the same view and slot.
 */
package app.ads;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class AdMobBannerListener extends AdListener {
    public final BannerSlot slot;
    public final ViewGroup container;
    public final AdManager host;

    public AdMobBannerListener(AdManager host, ViewGroup container, BannerSlot slot) {
        this.host = host;
        this.container = container;
        this.slot = slot;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // The error details are not read. Any load failure moves the slot on to the next platform.
        host.nextBannerPlatform(container, slot);
    }
}
