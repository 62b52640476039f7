/*
 * Reacts to ExoPlayer events for the player activity. On any error it re-prepares the stored media
 * source and keeps playing. On every state change it saves l() as the video position. On READY it
 * hides the spinner, sizes the seek bar and schedules progressUpdater. Only on the first READY
 * does it also log track info and apply the intent's seekplayer extra. The callbacks left empty
 * ignore their events.
 */
package app.player.util;

import android.os.Handler;
import android.view.View;

import com.lanvolix.livecrickettv.LiveCricetStramingMyVideoPlayer.LiveCricetStramingMyVideoPlayer;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public class PlayerEventListener implements Player.EventListener {
    /**
     * The source that onPlayerError prepares again on each error.
     */
    public final MediaSource mediaSource;
    public final LiveCricetStramingMyVideoPlayer player;

    public PlayerEventListener(LiveCricetStramingMyVideoPlayer player, MediaSource mediaSource) {
        this.player = player;
        this.mediaSource = mediaSource;
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        // This restarts from the same source, and this method sets no limit on how many times it
        // retries.
        player.player.stop();
        player.player.prepare(mediaSource);
        player.player.setPlayWhenReady(true);

    }
    @Override public void onRepeatModeChanged(int repeatMode) {

    }

    @Override public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // This runs for every state change, including BUFFERING and IDLE, which the switch below
        // does not handle.
        player.extraValue=player.player.l();
        player.prefs.setVideoPosition(player.extraValue);
        switch (playbackState) {
            case Player.STATE_READY: // ready

                player.pr_player.setVisibility(View.GONE);

                /*
                  Set max seek bar progress to video duration
                 */
                player.seekBar.setMax((int) player.player.getDuration());
                // The duration is narrowed to int milliseconds. Each entry into READY posts
                // progressUpdater once more, 1000 ms later.
                player.seekBar.postDelayed(player.progressUpdater, 1000);


                // settingsEnabled makes this block run only the first time the player becomes ready.
                if (!player.settingsEnabled) {

                    try {
                        // Any exception from logging is swallowed. settingsEnabled is set
                        // afterwards regardless, so this block never runs twice.
                        player.eventLogger.logTrackInfo(player, player.trackSelector.getCurrentMappedTrackInfo(), 0);
                    } catch (Exception ignored) {
                    }

                    player.settingsEnabled = true;

                    /*
                     * Seek only when the player exists and the activity was not opened from the popup
                     * */
                    if (player.player != null && !player.getIntent().getBooleanExtra("isfrompopup", false)) {
                        // The intent must carry seekplayer at this point; a missing extra makes
                        // equalsIgnoreCase throw NullPointerException outside the try. The value
                        // "last", in any case, seeks 5000 ms before the end, so a 600000 ms video
                        // seeks to 595000.
                        if (player.getIntent().getStringExtra("seekplayer").equalsIgnoreCase("last")) {
                            try {
                                // The handler uses this thread's Looper, and getDuration is read
                                // only when the runnable runs 500 ms later.
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        player.player.seekTo(player.player.getDuration() - 5000);
                                    }
                                }, 500);
                            } catch (Exception e) {

                            }
                        } else if (!player.getIntent().getStringExtra("seekplayer").equalsIgnoreCase("0")) {
                            // Any value other than "0" is parsed as milliseconds, so "120000"
                            // seeks to 2:00. Text that isn't a number throws
                            // NumberFormatException, which is ignored, and the position stays
                            // where it is.
                            try {
                                player.player.seekTo(Long.parseLong(player.getIntent().getStringExtra("seekplayer")));
                            } catch (Exception e) {

                            }


                        }
                    }

                }


                break;
            case Player.STATE_ENDED: // ended

                // On ENDED only the spinner is hidden, and nothing is rescheduled.
                player.pr_player.setVisibility(View.GONE);



                break;
        }
    }

    @Override public void onPositionDiscontinuity(int reason) {

    }

    @Override public void onPlaybackParametersChanged(PlaybackParameters parameters) {

    }

    @Override public void onSeekProcessed() {

    }

    @Override public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

    }

    @Override public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

    }

    @Override public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }
}
