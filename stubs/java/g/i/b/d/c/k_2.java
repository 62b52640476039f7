// Plain stand-in for Google Mobile Ads (not served): the SDK's checks and log helpers.
package g.i.b.d.c;

import android.util.Log;

public class k_2 {
    private static final String TAG = "Ads";

    /** checkNotNull */
    public static <T> T k(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    /** Logs a warning. */
    public static void I3(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    /** Logs an error. */
    public static void x3(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
