// Plain stand-in for the GreedyGame SDK (not served): the interstitial ad.
package com.greedygame.core.interstitial.general;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.greedygame.core.GreedyGameAds;

public class GGInterstitialAd {
    /** the delegate that does the work */
    public final Delegate c = new Delegate();

    public GGInterstitialAd(Context context, String unitId) {
    }

    public static final class Delegate {
        private g.j.b.j.a.a listener;
        private boolean loaded;

        private Delegate() {
        }

        /** isAdLoaded */
        public boolean a() {
            return loaded;
        }

        /** show: opened, then closed at once; show failed if nothing is loaded. */
        public void w() {
            if (!loaded) {
                if (listener != null) {
                    listener.h();
                }
                return;
            }
            loaded = false;
            if (listener != null) {
                listener.f();
                listener.g();
            }
        }

        /** destroy */
        public void x() {
            listener = null;
            loaded = false;
        }

        /** setListener */
        public void A(g.j.b.j.a.a listener) {
            this.listener = listener;
        }

        /** loadAd */
        public void b() {
            loaded = false;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (GreedyGameAds.failLoads) {
                    if (listener != null) {
                        listener.a(g.j.b.l.a.a.NO_FILL);
                    }
                    return;
                }
                loaded = true;
                if (listener != null) {
                    listener.b();
                }
            });
        }
    }
}
