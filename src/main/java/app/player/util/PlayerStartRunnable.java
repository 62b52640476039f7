/*
 * Shows an interstitial ad with progress through AdManager. Only once that flow calls onFinished
 * does it resume the activity's player. It then posts adRunnable on adHandler after delayMillis,
 * which queues the next ad turn.
 */
package app.player.util;

import app.ads.AdManager;

import com.lanvolix.livecrickettv.LiveCricetStramingMyVideoPlayer.LiveCricetStramingMyVideoPlayer;

public class PlayerStartRunnable implements Runnable {
    public final LiveCricetStramingMyVideoPlayer player;
    /**
     * The delay in milliseconds before adRunnable runs again; 60000 means one minute.
     */
    public final int delayMillis;

    public PlayerStartRunnable(LiveCricetStramingMyVideoPlayer player, int delayMillis) {
        this.player = player;
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        AdManager.getInstance(player).showInterstitialWithProgress(player,
                new AdManager.OnFinishedCallback() {
                    @Override public void onFinished() {
                        player.player.setPlayWhenReady(true);
                        player.adHandler.postDelayed(player.adRunnable,delayMillis);
                    }
                }, player.adLayout, player.player);
    }
}
