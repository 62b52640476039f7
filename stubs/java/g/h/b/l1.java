// Plain stand-in for the Flurry analytics SDK (not served): its logger, writing to logcat.
package g.h.b;

import android.util.Log;

public class l1 {
    public static boolean a;
    public static int b;

    public static void b(int level, String tag, String message) {
        Log.println(Math.max(level, Log.VERBOSE), tag, message);
    }
}
