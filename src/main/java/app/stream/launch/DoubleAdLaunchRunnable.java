/*
 * Runnable queued on the UI thread by JsonResponseListener. It asks AdManager twice in a row to
 * show or skip an interstitial, and starts the prepared intent only after the second step reports
 * finished. The activity is reached through the chain listener.resolveCallback.outer.
 */
package app.stream.launch;

import android.content.Intent;

import app.ads.AdManager;

public class DoubleAdLaunchRunnable implements Runnable {

    public final JsonResponseListener listener;
    public final Intent intent;

    public DoubleAdLaunchRunnable(JsonResponseListener listener, Intent intent) {
        this.listener = listener;
        this.intent = intent;
    }

    @Override
    public void run() {
        AdManager.getInstance(listener.resolveCallback.outer.activity).showInterstitialOrSkip(listener.resolveCallback.outer.activity, true, new AdManager.OnFinishedCallback() {
            @Override
            public void onFinished() {
                // The second ad step is nested inside the first callback, so if either callback
                // never fires, the player is never started.
                AdManager.getInstance(listener.resolveCallback.outer.activity).showInterstitialOrSkip(listener.resolveCallback.outer.activity, true, new AdManager.OnFinishedCallback() {
                    @Override
                    public void onFinished() {
                        listener.resolveCallback.outer.activity.startActivity(intent);
                    }
                });
            }
        });
    }
}
