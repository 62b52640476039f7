// Plain stand-in for Google Mobile Ads (not served): the error a failed load reports (LoadAdError).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(String message) {
        super(message);
    }
}
