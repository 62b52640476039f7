// Plain stand-in for the GreedyGame SDK (not served): the SDK entry point.
package com.greedygame.core;

import android.os.Handler;
import android.os.Looper;

public final class GreedyGameAds {
    /** A test sets this to make every GreedyGame ad load fail. */
    public static boolean failLoads;

    public static final Companion Companion = new Companion();

    private GreedyGameAds() {
    }

    public static final class Companion {
        private Companion() {
        }

        /** Reports success, posted to the main looper. */
        public void initWith(AppConfig appConfig, g.j.b.i.b listener) {
            new Handler(Looper.getMainLooper()).post(listener::onInitSuccess);
        }
    }
}
