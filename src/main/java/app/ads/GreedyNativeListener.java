/*
 * Links a GreedyGame native load to the fallback chain. A failure moves on to the next native
 * platform. Every other callback only writes an error-level log line under the GGADS_Nativ tag.
 */
package app.ads;

import android.util.Log;
import android.view.ViewGroup;

import com.greedygame.core.adview.general.AdLoadCallback;
import com.greedygame.core.models.general.AdErrors;

public class GreedyNativeListener implements AdLoadCallback {
    public final NativeSlot slot;
    public final ViewGroup container;
    public final AdManager host;

    public GreedyNativeListener(AdManager host, ViewGroup container, NativeSlot slot) {
        this.host = host;
        this.container = container;
        this.slot = slot;
    }

    @Override
    public void onAdLoadFailed(AdErrors error) {
        // Logging comes before the fallback here. If error were null, the call would throw and the
        // next native platform would never be requested.
        Log.e("GGADS_Nativ", "onAdLoadFailed " + error.toString());
        host.nextNativePlatform(container, slot);

    }

    @Override
    public void onAdLoaded() {
        // A successful load only logs. It does not touch the slot or the container.
        Log.e("GGADS_Nativ", "onAdLoaded");
    }

    @Override
    public void onUiiOpened() {
        Log.e("GGADS_Nativ", "Uii Opened");
    }

    @Override
    public void onReadyForRefresh() {
        Log.e("GGADS_Nativ", "Ad Ready for refresh");
    }

    @Override
    public void onUiiClosed() {
        Log.e("GGADS_Nativ", "Uii closed");
    }
}
