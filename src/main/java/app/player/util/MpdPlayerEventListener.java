package app.player.util;

import android.os.Handler;
import android.view.View;

import com.lanvolix.livecrickettv.LiveCricetStramingMyVideoPlayer.LiveCricetStramingMyVideoPlayerMPD;

import g.i.b.b.d0;
import g.i.b.b.e0;
import g.i.b.b.y;

public class MpdPlayerEventListener implements y.b {
    public final LiveCricetStramingMyVideoPlayerMPD activity;
    public final g.i.b.b.m0.i_2 mediaSource;

    /**
     * The stored media source is reused on every error so playback can be restarted.
     */
    public MpdPlayerEventListener(LiveCricetStramingMyVideoPlayerMPD activity, g.i.b.b.m0.i_2 mediaSource) {
        this.activity = activity;
        this.mediaSource = mediaSource;
    }

    @Override
    public void l(boolean isLoading) {
        // No action needed
    }

    @Override
    public void q(int state) {
        // No action needed
    }

    @Override
    public void h() {
        // No action needed
    }

    @Override
    public void a(boolean playWhenReady) {
        // No action needed
    }

    @Override
    public void c(int reason) {
        // No action needed
    }

    @Override
    public void g(g.i.b.b.h_2 error) {
        // Restart playback with the same media source after a player error
        activity.exoPlayer.b_3.stop();
        activity.exoPlayer.b_3.c(this.mediaSource);
        activity.exoPlayer.b_3.m(true);
    }

    @Override
    public void p(e0 timeline, Object manifest, int reason) {
        // No action needed
    }

    @Override
    public void w(g.i.b.b.m0.r trackGroups, g.i.b.b.o0.h_2 trackSelections) {
        // No action needed
    }

    @Override
    public void y(g.i.b.b.w parameters) {
        // No action needed
    }

    @Override
    public void o(boolean playWhenReady, int playbackState) {
        // Handle playback state changes
        activity.gestureState = activity.exoPlayer.l();
        activity.playerPreferences.setVideoPosition(activity.gestureState);

        switch (playbackState) {
            case 3: // Player is ready
                activity.loadingBar.setVisibility(View.GONE);
                // Duration in milliseconds is cast to int, so lengths over about 24.8 days
                // overflow.
                activity.seekBar.setMax((int) activity.exoPlayer.getDuration());
                activity.seekBar.postDelayed(activity.progressRunnable, 1000);

                // Runs once: track setup and the start seek happen only on the first ready event.
                if (!activity.hasSettings) {
                    try {
                        // Track setup failures are ignored so the start seek still runs.
                        activity.eventLogger.logTrackInfo(activity,
                                activity.trackSelector.d, 0);
                    } catch (Exception ignored) {
                    }
                    activity.hasSettings = true;

                    if (activity.exoPlayer != null &&
                            !activity.getIntent().getBooleanExtra("isfrompopup", false)) {
                        String seekPlayer = activity.getIntent().getStringExtra("seekplayer");

                        // Throws if the "seekplayer" extra is missing, since seekPlayer would be
                        // null.
                        if (seekPlayer.equalsIgnoreCase("last")) {
                            try {
                                // Waits 500 ms before seeking to 5 s before the end, e.g. 60000 ms
                                // duration seeks to 55000 ms.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        d0 player = activity.exoPlayer;
                                        long seekTime = player.getDuration() - 5 * 1000;
                                        player.b_3.k(seekTime);
                                    }
                                }, 500);
                            } catch (Exception ignored) {
                            }
                        } else if (!seekPlayer.equalsIgnoreCase("0")) {
                            try {
                                // Any other value is a position in milliseconds; non-numeric text
                                // is swallowed and no seek happens.
                                long seekPosition = Long.parseLong(activity.getIntent().getStringExtra("seekplayer"));
                                activity.exoPlayer.b_3.k(seekPosition);
                            } catch (Exception ignored) {
                            }
                        }
                    }
                }
                break;

            case 4: // Playback ended
                activity.loadingBar.setVisibility(View.GONE);
                break;
        }
    }
}
