/*
 * A tap hands control to the splash callback's restartSplash, which starts the splash again from
 * the start.
 */
package app.ads.sdk;

import android.view.View;

import com.lanvolix.livecrickettv.activity.Splash_Activity;

import app.handlers.SplashCallback;

/** The splash's retry: starts the splash again. */
public class RetryClickListener implements View.OnClickListener {
    public final Splash_Activity activity;
    public final SplashCallback callback;

    public RetryClickListener(Splash_Activity activity, SplashCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        // Only the callback is used on a tap; no connection check runs here before restarting.
        callback.restartSplash();
    }
}
