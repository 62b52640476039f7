/*
 * Passes process lifecycle events on to AdMobAppOpenManager. Only ON_START is forwarded, to
 * onStart, and calls flagged onAny return without doing anything.
 */
package com.lanvolix.livecrickettv.activity;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AdMobAppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    public final AdMobAppOpenManager manager;

    public AdMobAppOpenManager_LifecycleAdapter(AdMobAppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // When a logger is present, onStart runs only if the logger approves the call by name;
            // without a logger it always runs.
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                manager.onStart();
            }
            return;
        }
    }
}
