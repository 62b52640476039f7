package app.ads.sdk;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvolix.livecrickettv.activity.Splash_Activity;

/** Checks the connection again: without one the splash shows its retry view, with one it hides it. */
public class RetryCheckRunnable implements Runnable {
    public final Splash_Activity activity;
    public final TextView retryButton;
    public final ViewGroup retryView;

    public RetryCheckRunnable(Splash_Activity activity, TextView retryButton, ViewGroup retryView) {
        this.activity = activity;
        this.retryButton = retryButton;
        this.retryView = retryView;
    }

    @Override
    public void run() {
        // Each run checks again and stores the result on the activity. The retry view shows only
        // while there is no connection.
        activity.isConnected = activity.isNetworkAvailable();
        retryView.setVisibility(activity.isConnected ? View.GONE : View.VISIBLE);
    }
}
