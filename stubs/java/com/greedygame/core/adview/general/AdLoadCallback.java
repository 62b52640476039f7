// Plain stand-in for the GreedyGame SDK (not served): AdLoadCallback of GGAdview.
package com.greedygame.core.adview.general;

import com.greedygame.core.models.general.AdErrors;

public interface AdLoadCallback {
    void onAdLoadFailed(AdErrors cause);

    void onAdLoaded();

    void onUiiOpened();

    void onReadyForRefresh();

    void onUiiClosed();
}
