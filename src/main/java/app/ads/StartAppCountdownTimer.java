/*
 * Counts down over a video ad, updating a circular progress indicator on each tick. When it
 * finishes, it pauses the player, hides the ad container and shows the StartApp interstitial held
 * statically on AdManager. If StartApp does not display that ad, the host moves to its next
 * interstitial platform. When the ad is hidden, the host clears its pending callback.
 */
package app.ads;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

public class StartAppCountdownTimer extends CountDownTimer {
    public final AdManager host;
    public final CircularProgressIndicator progressIndicator;
    public final SimpleExoPlayer player;
    public final ViewGroup adContainer;
    public final Context context;

    /**
     * Duration and interval go straight to CountDownTimer. The tick formula below maps 5000 ms
     * remaining to the indicator maximum of 100, so a longer duration starts above that maximum.
     */
    public StartAppCountdownTimer(AdManager host, long millisInFuture, long countDownInterval, CircularProgressIndicator progressIndicator, SimpleExoPlayer player, ViewGroup adContainer, Context context) {
        super(millisInFuture, countDownInterval);
        this.host = host;
        this.progressIndicator = progressIndicator;
        this.player = player;
        this.adContainer = adContainer;
        this.context = context;
    }

    @Override
    public void onFinish() {
        // setPlayWhenReady(false) pauses playback without releasing the player, so the player
        // keeps its position.
        this.player.setPlayWhenReady(false);
        adContainer.setVisibility(View.GONE);
        // The interstitial is shown only after the countdown ends, and the video container is
        // already hidden by then.
        AdManager.startAppInterstitial.showAd(new AdDisplayListener() {
            @Override
            public void adNotDisplayed(Ad ad) {

                // Passes the constructor's context on to the host's fallback for the next
                // interstitial platform.
                host.nextInterstitialPlatform(context);
            }

            @Override
            public void adClicked(Ad ad) {
            }

            @Override
            public void adDisplayed(Ad ad) {

            }

            @Override
            public void adHidden(Ad ad) {
                // The pending callback is cleared only when the ad is hidden, not when it is
                // displayed or clicked.
                host.clearPendingCallback();
            }
        });

    }

    /**
     * Integer division drops remainders. For example, 2549 ms gives 2549/10 = 254, then 254/5 =
     * 50, and 5000 ms gives 100 on a scale of 100.0.
     */
    @Override
    public void onTick(long millisUntilFinished) {
        // Remaining milliseconds divided by 50 give the indicator value
        progressIndicator.setProgress((millisUntilFinished / 10) / 5, 100.0);
    }

}
