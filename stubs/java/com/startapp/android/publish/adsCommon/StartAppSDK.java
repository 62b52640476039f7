// Plain stand-in for the StartApp SDK (not served): the SDK entry point.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public final class StartAppSDK {
    /** A test sets this to make every StartApp ad load fail. */
    public static boolean failLoads;

    private StartAppSDK() {
    }

    /**
     * This does nothing in this stub, unlike StartApp's init.
     */
    public static void init(Context context, String appId, boolean returnAdsEnabled) {
    }
}
