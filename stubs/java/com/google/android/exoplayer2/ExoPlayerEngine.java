// Plain stand-in for ExoPlayer (not served): the inner player engine; it decodes nothing, it keeps state.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Decodes nothing: a prepared source gets a fixed ten-minute duration, and a main-looper post then
 * turns it ready and fills the track selector with fixed formats.
 */
public class ExoPlayerEngine {
    public static final long DURATION_MS = 600000L;

    private final MappingTrackSelector trackSelector;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Player.EventListener> listeners = new CopyOnWriteArrayList<>();
    private MediaSource mediaSource;
    private boolean playWhenReady;
    private int playbackState = Player.STATE_IDLE;
    private long position;
    private long duration;
    private int preparation;

    public ExoPlayerEngine(MappingTrackSelector trackSelector) {
        this.trackSelector = trackSelector;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        // Only stored; ExoPlayer also reports the change to listeners.
        this.playWhenReady = playWhenReady;
    }

    public void seekTo(long positionMs) {
        this.position = positionMs;
    }

    public void prepare(MediaSource mediaSource) {
        prepare(mediaSource, true, true);
    }

    public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        this.mediaSource = mediaSource;
        if (resetPosition) {
            position = 0;
        }
        final int token = ++preparation;
        if (mediaSource == null) {
            playbackState = Player.STATE_IDLE;
            duration = 0;
            return;
        }
        duration = DURATION_MS;
        // Unlike ExoPlayer, the buffering and idle states are never sent to listeners; only
        // becomeReady reports a state.
        playbackState = Player.STATE_BUFFERING;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (token == preparation) {
                    becomeReady();
                }
            }
        });
    }

    private void becomeReady() {
        if (trackSelector != null) {
            trackSelector.currentMappedTrackInfo = plainTrackInfo();
        }
        playbackState = Player.STATE_READY;
        for (Player.EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, Player.STATE_READY);
        }
    }

    private static MappingTrackSelector.MappedTrackInfo plainTrackInfo() {
        Format hd = new Format("video-1", "video/avc", 2500000, 1280, 720, -1, -1, "en");
        Format sd = new Format("video-2", "video/avc", 1200000, 854, 480, -1, -1, "en");
        Format audio = new Format("audio-1", "audio/mp4a-latm", 128000, -1, -1, 2, 44100, "en");
        return new MappingTrackSelector.MappedTrackInfo(new TrackGroupArray[] {new TrackGroupArray(new TrackGroup(hd, sd)), new TrackGroupArray(new TrackGroup(audio))});
    }

    public void addListener(Player.EventListener listener) {
        listeners.add(listener);
    }

    public void stop() {
        preparation++;
        playbackState = Player.STATE_IDLE;
    }

    public void release() {
        preparation++;
        listeners.clear();
        mediaSource = null;
        playbackState = Player.STATE_IDLE;
        duration = 0;
    }

    public MediaSource getMediaSource() {
        return mediaSource;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public long getCurrentPosition() {
        return position;
    }

    public long getDuration() {
        return duration;
    }
}
