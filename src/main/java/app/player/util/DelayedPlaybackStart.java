/*
 * Runs as a deferred task for the MP4 player activity that shows an interstitial with a progress
 * dialog. When the ad flow reports it has finished, the task starts playback and schedules the
 * activity's ad timeout task.
 */
package app.player.util;

import app.ads.AdManager;

import com.lanvolix.livecrickettv.LiveCricetStramingMyVideoPlayer.LiveCricetStramingMyVideoPlayerMP4;

public class DelayedPlaybackStart implements Runnable {
    public final LiveCricetStramingMyVideoPlayerMP4 activity;
    public final int delayMillis;

    public DelayedPlaybackStart(LiveCricetStramingMyVideoPlayerMP4 activity, int delayMillis) {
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
                activity.adHandler.postDelayed(activity.adTimeoutRunnable, DelayedPlaybackStart.this.delayMillis);
            }
        }, activity.adDialog,activity.exoPlayer);
    }
}
