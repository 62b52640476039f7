package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/** The AdMob interstitial's show callback: a closed ad lets the caller go on and loads the next one. */
public class AdmobFullScreenCallback extends FullScreenContentCallback {
    public final AdManager host;

    public AdmobFullScreenCallback(AdManager host) {
        this.host = host;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        host.clearPendingCallback();
        host.loadAdmobInterstitial();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        // A failed show also releases the waiting caller, but no new ad is loaded.
        host.clearPendingCallback();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Cleared as soon as the ad shows, so the shown ad is not shown again; the next one loads
        // on dismissal.
        host.admobInterstitial = null;
    }
}
