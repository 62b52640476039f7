/*
 * Sends a failed AdMob native load to the host's next native platform. It keeps the host,
 * container and slot so that the fallback targets the same view and slot.
 */
package app.ads;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class AdMobNativeListener extends AdListener {
    public final NativeSlot slot;
    public final ViewGroup container;
    public final AdManager host;

    public AdMobNativeListener(AdManager host, ViewGroup container, NativeSlot slot) {
        this.host = host;
        this.container = container;
        this.slot = slot;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // The error details are not read. Any load failure moves the slot on to the next native
        // platform.
        host.nextNativePlatform(container, slot);
    }
}
