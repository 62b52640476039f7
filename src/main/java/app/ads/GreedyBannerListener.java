/*
 * Links a GreedyGame banner load to the fallback chain. A failure moves on to the next banner
 * platform. Every other callback only writes an error-level log line under the GGADS_Banner tag.
 */
package app.ads;

import android.util.Log;
import android.view.ViewGroup;

import com.greedygame.core.adview.general.AdLoadCallback;
import com.greedygame.core.models.general.AdErrors;

public class GreedyBannerListener implements AdLoadCallback {
    public final BannerSlot slot;
    public final ViewGroup container;
    public final AdManager host;

    public GreedyBannerListener(AdManager host, ViewGroup container, BannerSlot slot) {
        this.host = host;
        this.container = container;
        this.slot = slot;
    }

    @Override
    public void onAdLoadFailed(AdErrors error) {
        // The fallback is requested before logging. If error were null, the fallback would still
        // run and the log line would then throw.
        host.nextBannerPlatform(container, slot);
        Log.e("GGADS_Banner", "onAdLoadFailed" + error.toString());
    }

    @Override
    public void onAdLoaded() {
        // A successful load only logs. It does not touch the slot or the container.
        Log.e("GGADS_Banner", "onAdLoaded");
    }

    @Override
    public void onUiiOpened() {
        Log.e("GGADS_Banner", "Uii Opened");
    }

    @Override
    public void onReadyForRefresh() {
        Log.e("GGADS_Banner", "Ad Ready for refresh");
    }

    @Override
    public void onUiiClosed() {
        Log.e("GGADS_Banner", "Uii closed");
    }
}
