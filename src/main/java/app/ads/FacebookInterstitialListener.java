/*
 * Listens to the host's Facebook interstitial. The load and error callbacks only defer to the base
 * class, and dismissal starts the next cycle.
 */
package app.ads;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

public class FacebookInterstitialListener extends AbstractAdListener {
    public final AdManager host;

    public FacebookInterstitialListener(AdManager host) {
        this.host = host;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        super.onAdLoaded(ad);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        super.onError(ad, adError);
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        super.onInterstitialDismissed(ad);
        // Reloads the host's shared interstitial as soon as it is dismissed, then clears the
        // host's pending callback. An error therefore triggers neither a reload nor a clear.
        host.fbInterstitial.loadAd();
        host.clearPendingCallback();
    }
}
