// Plain stand-in for Google Mobile Ads (not served): the SDK entry point (MobileAds).
package g.i.b.d.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class o_2 {
    /** When set (by a test), every Google Mobile Ads load fails. */
    public static boolean failLoads = false;

    /** initialize: reports success on the main looper. */
    public static void a(Context context, g.i.b.d.a.z.c listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new g.i.b.d.a.z.b()));
    }
}
