// Plain stand-in for Google Mobile Ads (not served): the ad listener (AdListener).
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
