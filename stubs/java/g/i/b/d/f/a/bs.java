// Plain stand-in for Google Mobile Ads (not served): the native ad loader builder.
package g.i.b.d.f.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public class bs extends ju {
    private final Context context;
    private final String adUnitId;
    private d90 loadedListener;
    private aq adListener;

    bs(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    /** forNativeAd */
    public void P2(d90 listener) throws RemoteException {
        loadedListener = listener;
    }

    /** withAdListener */
    public void U2(aq listener) throws RemoteException {
        adListener = listener;
    }

    /** withNativeAdOptions */
    public void w1(ux options) throws RemoteException {
    }

    /** build */
    public iu b() throws RemoteException {
        return new iu(this);
    }

    /** Answers on the main looper with a native ad, or with an error while o_2.failLoads is set. */
    @Override
    void load(vt request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (g.i.b.d.a.o_2.failLoads) {
                if (adListener != null) {
                    adListener.listener.c(new g.i.b.d.a.m_2("No fill."));
                }
            } else if (loadedListener != null) {
                loadedListener.listener.a(new g.i.b.d.a.d0.b(context, adUnitId));
            }
        });
    }
}
