// Plain stand-in for Google Mobile Ads (not served): the interstitial ad (InterstitialAd).
package g.i.b.d.a.b0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import g.i.b.d.a.f_2;
import g.i.b.d.a.l_2;
import g.i.b.d.a.m_2;
import g.i.b.d.a.o_2;

public class a {
    private l_2 callback;

    private a() {
    }

    /** load: answers on the main looper with a new interstitial, or with an error while o_2.failLoads is set. */
    public static void a(Context context, String adUnitId, f_2 request, b loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (o_2.failLoads) {
                loadCallback.a(new m_2("No fill."));
            } else {
                loadCallback.b(new a());
            }
        });
    }

    /** setFullScreenContentCallback */
    public void b(l_2 callback) {
        this.callback = callback;
    }

    /** show: ends at once with the shown and then the dismissed callback. */
    public void d(Activity activity) {
        if (callback != null) {
            callback.d();
            callback.a();
        }
    }
}
