// Plain stand-in for the OneSignal push SDK (not served): OneSignal; it keeps its settings and receives
// nothing.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    public enum LOG_LEVEL { VERBOSE, NONE }

    public enum OSInFocusDisplayOption { Notification }

    public static LOG_LEVEL logCatLevel;
    public static LOG_LEVEL visualLogLevel;
    /** The init builder; set from the start, as the app's init expects. */
    public static Builder mInitBuilder = new Builder(null, null);
    public static String appId;

    public static class Builder {
        public Context mContext;
        public Object mNotificationOpenedHandler;
        public Object mNotificationReceivedHandler;
        public boolean d;
        public OSInFocusDisplayOption mDisplayOption;

        public Builder(Context context, Object unused) {
            this.mContext = context;
        }
    }

    /** Keeps the app id. */
    public static void init(Context context, String googleProjectNumber, String oneSignalAppId, Object notificationOpenedHandler, Object notificationReceivedHandler) {
        // This stub only keeps the app id, unlike OneSignal's init, which also starts the SDK.
        OneSignal.appId = oneSignalAppId;
    }
}
