package app.player.util;

import android.os.Handler;
import android.view.View;

import com.lanvolix.livecrickettv.LiveCricetStramingMyVideoPlayer.LiveCricetStramingMyVideoPlayer;

import g.i.b.b.e0;
import g.i.b.b.y;

public class PlayerEventListener implements y.b {
    public final g.i.b.b.m0.i_2 mediaSource;
    public final LiveCricetStramingMyVideoPlayer player;

    public PlayerEventListener(LiveCricetStramingMyVideoPlayer player, g.i.b.b.m0.i_2 mediaSource) {
        this.player = player;
        this.mediaSource = mediaSource;
    }

    @Override
    public void a(boolean isLoading) {

    }

    @Override
    public void g(g.i.b.b.h_2 error) {
        // On a playback error, the player is stopped, the same media source is prepared again, and
        // playback resumes.
        player.player.b_3.stop();
        player.player.b_3.c(mediaSource);
        player.player.b_3.m(true);

    }
    @Override public void c(int repeatMode) {

    }

    @Override public void o(boolean playWhenReady, int playbackState) {
        player.extraValue=player.player.l();
        player.prefs.setVideoPosition(player.extraValue);
        switch (playbackState) {
            case 3: // ready

                player.pr_player.setVisibility(View.GONE);

                /*
                  Set max seek bar progress to video duration
                 */
                player.seekBar.setMax((int) player.player.getDuration());
                // Starts the periodic seek-bar update one second after the player becomes ready.
                player.seekBar.postDelayed(player.progressUpdater, 1000);


                // settingsEnabled makes this block run only the first time the player becomes ready.
                if (!player.settingsEnabled) {

                    try {
                        player.eventLogger.logTrackInfo(player, player.trackSelector.d, 0);
                    } catch (Exception ignored) {
                    }

                    player.settingsEnabled = true;

                    /*
                     * Seek only when the player exists and the activity was not opened from the popup
                     * */
                    if (player.player != null && !player.getIntent().getBooleanExtra("isfrompopup", false)) {
                        // When the activity was not opened from the popup, the "seekplayer" extra
                        // must be present; a missing extra throws here, outside the try.
                        if (player.getIntent().getStringExtra("seekplayer").equalsIgnoreCase("last")) {
                            try {
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // "last" seeks 5000 ms before the end, after a 500 ms
                                        // delay. A video shorter than 5 s gives a negative
                                        // position.
                                        player.player.b_3.k(player.player.getDuration() - 5000);
                                    }
                                }, 500);
                            } catch (Exception e) {

                            }
                        } else if (!player.getIntent().getStringExtra("seekplayer").equalsIgnoreCase("0")) {
                            try {
                                // Any other value is taken as a position in milliseconds; a value
                                // that does not parse is silently ignored, and "0" skips the seek
                                // entirely.
                                player.player.b_3.k(Long.parseLong(player.getIntent().getStringExtra("seekplayer")));
                            } catch (Exception e) {

                            }


                        }
                    }

                }


                break;
            case 4: // ended

                player.pr_player.setVisibility(View.GONE);



                break;
        }
    }

    @Override public void q(int reason) {

    }

    @Override public void y(g.i.b.b.w error) {

    }

    @Override public void h() {

    }

    @Override public void p(e0 timeline, Object manifest, int reason) {

    }

    @Override public void w(g.i.b.b.m0.r trackGroups, g.i.b.b.o0.h_2 trackSelections) {

    }

    @Override public void l(boolean bln) {

    }
}
