/*
 * Drives the countdown shown before a Facebook interstitial. Each tick redraws the circular
 * indicator from the time left. When the countdown ends, the player is paused, the container is
 * hidden with GONE, and the owner's fbInterstitial is shown without an activity argument.
 */
package app.ads;

import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.exoplayer2.SimpleExoPlayer;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

public class FacebookCountdownTimer extends CountDownTimer {
    public final AdManager controller;
    public final SimpleExoPlayer player;
    public final ViewGroup container;
    public final CircularProgressIndicator indicator;

    public FacebookCountdownTimer(AdManager owner, long millisInFuture, long countDownInterval, CircularProgressIndicator indicator, SimpleExoPlayer player, ViewGroup container) {
        super(millisInFuture, countDownInterval);
        this.controller = owner;
        this.indicator = indicator;
        this.player = player;
        this.container = container;
    }

    @Override
    public void onFinish() {
        player.setPlayWhenReady(false);
        container.setVisibility(View.GONE);
        controller.fbInterstitial.show();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Remaining ms divided by 50 with integer division, against a max of 100: 5000 ms is full
        // at 100, 1000 ms gives 20, and under 50 ms gives 0.
        indicator.setProgress((millisUntilFinished / 10) / 5, 100.0d);
    }
}
