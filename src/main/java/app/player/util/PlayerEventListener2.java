package app.player.util;

import android.os.Handler;
import android.view.View;

import com.lanvolix.livecrickettv.LiveCricetStramingMyVideoPlayer.LiveCricetStramingMyVideoPlayerMP4;

import g.i.b.b.d0;
import g.i.b.b.e0;
import g.i.b.b.y;

public class PlayerEventListener2 implements y.b {
    public final LiveCricetStramingMyVideoPlayerMP4 activity;
    public final g.i.b.b.m0.i_2 mediaSource;

    public PlayerEventListener2(LiveCricetStramingMyVideoPlayerMP4 activity, g.i.b.b.m0.i_2 mediaSource) {
        this.activity = activity;
        this.mediaSource = mediaSource;
    }

    @Override public void l(boolean b) {

    }
    @Override public void q(int i) {

    }
    @Override public void h() {

    }
    @Override public void a(boolean b) {

    }
    @Override public void c(int i) {

    }

    @Override
    public void g(g.i.b.b.h_2 error) {
        // Restart playback after a player error
        activity.exoPlayer.b_3.stop();
        activity.exoPlayer.b_3.c(mediaSource);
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
        // Position is taken on every state change, not only when ready.
        activity.gestureState = activity.exoPlayer.l();
        activity.playerPreferences.setVideoPosition(activity.gestureState);

        switch (playbackState) {
            case 3: // Player is ready
                activity.loadingBar.setVisibility(View.GONE);
                // Duration in milliseconds is cast to int, so lengths over about 24.8 days
                // overflow.
                activity.seekBar.setMax((int) activity.exoPlayer.getDuration());
                // Starts the progress loop one second after the player is ready.
                activity.seekBar.postDelayed(activity.progressRunnable, 1000);

                // Guards the one-time start seek so later ready events do not repeat it.
                if (!activity.hasSettings) {
                    activity.hasSettings = true;
                    if (activity.exoPlayer != null &&
                            !activity.getIntent().getBooleanExtra("isfrompopup", false)) {
                        // Throws if "seekplayer" is missing; this sits outside the try blocks.
                        if (activity.getIntent().getStringExtra("seekplayer").equalsIgnoreCase("last")) {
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
                            } catch (Exception ignored) {}
                        } else if (!activity.getIntent().getStringExtra("seekplayer").equalsIgnoreCase("0")) {
                            try {
                                // Any other value is a position in milliseconds; non-numeric text
                                // is swallowed and no seek happens.
                                long seekPosition = Long.parseLong(activity.getIntent().getStringExtra("seekplayer"));
                                activity.exoPlayer.b_3.k(seekPosition);
                            } catch (Exception ignored) {}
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
