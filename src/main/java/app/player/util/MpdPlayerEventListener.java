/*
 * Reacts to ExoPlayer events for the MPD player activity; most callbacks do nothing. On an error
 * it restarts playback from the media source it was built with. On each state change it saves a
 * value read from the player into preferences. On the first ready state it logs track info and
 * applies a start seek taken from the launch intent. The activity's hasSettings flag keeps that
 * one-time setup to a single run per activity.
 */
package app.player.util;

import android.os.Handler;
import android.view.View;

import com.lanvolix.livecrickettv.LiveCricetStramingMyVideoPlayer.LiveCricetStramingMyVideoPlayerMPD;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public class MpdPlayerEventListener implements Player.EventListener {
    public final LiveCricetStramingMyVideoPlayerMPD activity;
    /**
     * Kept so the error handler can prepare the same source again.
     */
    public final MediaSource mediaSource;

    public MpdPlayerEventListener(LiveCricetStramingMyVideoPlayerMPD activity, MediaSource mediaSource) {
        this.activity = activity;
        this.mediaSource = mediaSource;
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        // No action needed
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        // No action needed
    }

    @Override
    public void onSeekProcessed() {
        // No action needed
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        // No action needed
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        // No action needed
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        // Restart playback with the same media source after a player error
        activity.exoPlayer.stop();
        // The player is stopped first and then prepared again with the stored source;
        // setPlayWhenReady makes it resume without user input.
        activity.exoPlayer.prepare(this.mediaSource);
        activity.exoPlayer.setPlayWhenReady(true);
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
        // No action needed
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        // No action needed
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters parameters) {
        // No action needed
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Handle playback state changes
        activity.gestureState = activity.exoPlayer.l();
        // The value read from the player is stored in gestureState and written to preferences on
        // every state change, not only when ready.
        activity.playerPreferences.setVideoPosition(activity.gestureState);

        switch (playbackState) {
            case Player.STATE_READY: // Player is ready
                activity.loadingBar.setVisibility(View.GONE);
                // The long duration is cast to int for the seek bar maximum; the progress runnable
                // is posted to run one second later.
                activity.seekBar.setMax((int) activity.exoPlayer.getDuration());
                activity.seekBar.postDelayed(activity.progressRunnable, 1000);

                // hasSettings guards one-time work, so later ready states after seeks or buffering
                // skip the track logging and the initial seek. Any failure while logging track
                // info is ignored, and the flag is still set.
                if (!activity.hasSettings) {
                    try {
                        activity.eventLogger.logTrackInfo(activity,
                                activity.trackSelector.getCurrentMappedTrackInfo(), 0);
                    } catch (Exception ignored) {
                    }
                    activity.hasSettings = true;

                    // Skipped when the activity was opened with isfrompopup true. A seekplayer
                    // value of 'last' seeks near the end, '0' means no seek, and any other value
                    // is parsed as a position in milliseconds.
                    if (activity.exoPlayer != null &&
                            !activity.getIntent().getBooleanExtra("isfrompopup", false)) {
                        String seekPlayer = activity.getIntent().getStringExtra("seekplayer");

                        if (seekPlayer.equalsIgnoreCase("last")) {
                            try {
                                // The seek near the end runs 500 ms later through a new Handler
                                // and targets duration minus 5000 ms; for example, a 600000 ms
                                // video seeks to 595000.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        SimpleExoPlayer player = activity.exoPlayer;
                                        long seekTime = player.getDuration() - 5 * 1000;
                                        player.seekTo(seekTime);
                                    }
                                }, 500);
                            } catch (Exception ignored) {
                            }
                        } else if (!seekPlayer.equalsIgnoreCase("0")) {
                            try {
                                // A non-numeric value makes parseLong throw, and the empty catch
                                // leaves the position unchanged.
                                long seekPosition = Long.parseLong(activity.getIntent().getStringExtra("seekplayer"));
                                activity.exoPlayer.seekTo(seekPosition);
                            } catch (Exception ignored) {
                            }
                        }
                    }
                }
                break;

            case Player.STATE_ENDED: // Playback ended
                // On end only the loading bar is hidden; other states such as buffering leave the
                // views as they are.
                activity.loadingBar.setVisibility(View.GONE);
                break;
        }
    }
}
