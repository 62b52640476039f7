// Plain stand-in for Facebook Audience Network (not served): the SDK entry point.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    /** A test sets this to make every Facebook ad load fail. */
    public static boolean failLoads;

    private AudienceNetworkAds() {
    }

    /**
     * Does nothing here; the real SDK starts its initialization.
     */
    public static void initialize(Context context) {
    }
}
