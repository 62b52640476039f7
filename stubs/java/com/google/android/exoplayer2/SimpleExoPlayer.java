// Plain stand-in for ExoPlayer (not served): SimpleExoPlayer; it decodes nothing, its engine keeps state.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.text.TextOutput;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class SimpleExoPlayer {
    /** the inner ExoPlayer */
    public final ExoPlayerEngine player;
    public final Set<TextOutput> textOutputs = new CopyOnWriteArraySet<>();

    private float volume = 1f;
    private int videoScalingMode = 1;

    /**
     * Ignores the renderers factory and load control; the engine keeps state and decodes nothing.
     */
    public SimpleExoPlayer(DefaultRenderersFactory renderersFactory, MappingTrackSelector trackSelector, DefaultLoadControl loadControl) {
        this.player = new ExoPlayerEngine(trackSelector);
    }

    /**
     * Only stored; ExoPlayer applies volume to its audio renderers.
     */
    public void setVolume(float volume) {
        this.volume = volume;
    }

    public float getVolume() {
        return volume;
    }

    /**
     * Only stored; ExoPlayer passes the mode to its video renderers.
     */
    public void setVideoScalingMode(int videoScalingMode) {
        this.videoScalingMode = videoScalingMode;
    }

    public int getVideoScalingMode() {
        return videoScalingMode;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        player.setPlayWhenReady(playWhenReady);
    }

    public boolean getPlayWhenReady() {
        return player.getPlayWhenReady();
    }

    public void seekTo(long positionMs) {
        player.seekTo(positionMs);
    }

    public void prepare(MediaSource mediaSource) {
        player.prepare(mediaSource);
    }

    public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        player.prepare(mediaSource, resetPosition, resetState);
    }

    public void addListener(Player.EventListener listener) {
        player.addListener(listener);
    }

    public void stop() {
        player.stop();
    }

    /** getPlaybackState (guess) */
    public int l() {
        return player.getPlaybackState();
    }

    /** getCurrentWindowIndex (guess; callers ignore the result) */
    public int r() {
        return 0;
    }

    public long getDuration() {
        return player.getDuration();
    }

    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    public void release() {
        textOutputs.clear();
        player.release();
    }
}
