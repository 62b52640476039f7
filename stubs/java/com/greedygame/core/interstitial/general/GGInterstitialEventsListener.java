// Plain stand-in for the GreedyGame SDK (not served): GGInterstitialEventsListener.
package com.greedygame.core.interstitial.general;

import com.greedygame.core.models.general.AdErrors;

public interface GGInterstitialEventsListener {
    void onAdLoadFailed(AdErrors cause);

    void onAdLoaded();

    void onAdOpened();

    void onAdClosed();

    void onAdShowFailed();
}
