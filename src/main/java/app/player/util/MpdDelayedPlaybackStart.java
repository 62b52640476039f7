/*
 * Runs as a deferred task for the MPD player activity that shows an interstitial with a progress
 * dialog. When the ad flow reports it has finished, the task starts playback and schedules the
 * activity's ad timeout task.
 */
package app.player.util;

import app.ads.AdManager;

import com.lanvolix.livecrickettv.LiveCricetStramingMyVideoPlayer.LiveCricetStramingMyVideoPlayerMPD;

public class MpdDelayedPlaybackStart implements Runnable {
    public final LiveCricetStramingMyVideoPlayerMPD activity;
    public final int delayMillis;

    public MpdDelayedPlaybackStart(LiveCricetStramingMyVideoPlayerMPD activity, int delayMillis) {
        this.activity = activity;
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        AdManager.getInstance(activity).showInterstitialWithProgress(activity, new AdManager.OnFinishedCallback() {
            @Override
            public void onFinished() {
                activity.exoPlayer.setPlayWhenReady(true);
                // The timeout is counted from when the ad flow finishes, using the delay given at
                // construction, not from when this task ran.
                activity.adHandler.postDelayed(activity.adTimeoutRunnable, MpdDelayedPlaybackStart.this.delayMillis);
            }
        }, activity.adDialog,activity.exoPlayer);
    }
}
