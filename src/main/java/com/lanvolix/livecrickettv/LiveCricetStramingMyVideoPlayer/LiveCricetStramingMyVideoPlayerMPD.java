/*
 * Extends the MP4 player and, through the base class's factory methods, swaps in a DASH source
 * together with its own event listener, delayed start, hide-controls task and video-size listener.
 * The HTTP data source factory gets the user agent, plus each header from the mpd_heders extra as
 * a default request property, so manifest and segment requests made through it carry them.
 */
package com.lanvolix.livecrickettv.LiveCricetStramingMyVideoPlayer;

import android.media.MediaPlayer;
import android.net.Uri;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.EventLogger;
import com.google.android.exoplayer2.util.Util;

import org.json.JSONArray;
import org.json.JSONException;

import app.player.util.MpdDelayedPlaybackStart;
import app.player.util.MpdHideControlsTask;
import app.player.util.MpdPlayerEventListener;
import app.player.util.MpdVideoSizeListener;

/**
 * The DASH player: the MP4 player's screen and controls, playing the manifest at "url" with the
 * request headers of "mpd_heders" (a JSON array of "Name:Value" texts).
 */
public class LiveCricetStramingMyVideoPlayerMPD extends LiveCricetStramingMyVideoPlayerMP4 {
    public EventLogger eventLogger;
    public DefaultTrackSelector trackSelector;

    @Override
    public MediaSource buildMediaSource(Uri uri, DefaultDataSourceFactory dataSourceFactory, DefaultExtractorsFactory extractorsFactory) {
        // userAgent comes from the base player; when it is empty, ExoPlayer's Util.getUserAgent
        // builds a default agent from the name player.
        DefaultHttpDataSourceFactory httpFactory = new DefaultHttpDataSourceFactory(userAgent.isEmpty() ? Util.getUserAgent(this, "player") : userAgent);
        String headers = getIntent().getStringExtra("mpd_heders");
        try {
            // A missing extra is read as an empty array, so no headers are added.
            JSONArray list = new JSONArray(headers == null ? "[]" : headers);
            for (int i = 0; i < list.length(); i++) {
                String header = list.getString(i);
                int colon = header.indexOf(':');
                // colon > 0 skips texts with no colon or an empty name; splitting at the first
                // colon keeps later colons in the value, so "Accept: a:b" gives the name Accept
                // and the value "a:b".
                if (colon > 0) {
                    httpFactory.getDefaultRequestProperties().put(header.substring(0, colon).trim(), header.substring(colon + 1).trim());
                }
            }
        } catch (JSONException e) {
            // Malformed JSON is only logged, and headers added before the error stay, so playback
            // goes on with them.
            e.printStackTrace();
        }
        // The DASH source makes its requests through the header-carrying HTTP factory built above.
        return new DashMediaSource(uri, httpFactory);
    }

    @Override
    public Player.EventListener playerListener(MediaSource mediaSource) {
        return new MpdPlayerEventListener(this, mediaSource);
    }

    @Override
    public Runnable playbackStart(int adDurationMillis) {
        return new MpdDelayedPlaybackStart(this, adDurationMillis);
    }

    @Override
    public Runnable hideControlsTask() {
        return new MpdHideControlsTask(this);
    }

    @Override
    public MediaPlayer.OnVideoSizeChangedListener videoSizeListener() {
        return new MpdVideoSizeListener(this);
    }
}
