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

    /** Answers on the main looper with a native ad, or with an error while MobileAds.failLoads is set. */
    @Override
    void load(vt request) {
        // This stub ignores the request and answers locally; Google Mobile Ads fetches the ad from
        // its servers.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (com.google.android.gms.ads.MobileAds.failLoads) {
                if (adListener != null) {
                    adListener.listener.onAdFailedToLoad(new com.google.android.gms.ads.LoadAdError("No fill."));
                }
            } else if (loadedListener != null) {
                loadedListener.listener.onNativeAdLoaded(new com.google.android.gms.ads.nativead.NativeAd(context, adUnitId));
            }
        });
    }
}
