package com.lanvolix.livecrickettv.LiveCricetStramingMyVideoPlayer;

import android.media.MediaPlayer;
import android.net.Uri;

import com.google.android.exoplayer2.source.dash.DashMediaSource;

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
    public g.i.b.b.r0.e_2 eventLogger;
    public g.i.b.b.o0.c trackSelector;

    @Override
    public g.i.b.b.m0.i_2 buildMediaSource(Uri uri, g.i.b.b.q0.n_2 dataSourceFactory, g.i.b.b.j0.c extractorsFactory) {
        g.i.b.b.q0.p_2 httpFactory = new g.i.b.b.q0.p_2(userAgent.isEmpty() ? g.i.b.b.r0.t.n(this, "player") : userAgent);
        String headers = getIntent().getStringExtra("mpd_heders");
        try {
            JSONArray list = new JSONArray(headers == null ? "[]" : headers);
            for (int i = 0; i < list.length(); i++) {
                String header = list.getString(i);
                int colon = header.indexOf(':');
                if (colon > 0) {
                    httpFactory.getDefaultRequestProperties().put(header.substring(0, colon).trim(), header.substring(colon + 1).trim());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new DashMediaSource(uri, httpFactory);
    }

    @Override
    public g.i.b.b.y.b playerListener(g.i.b.b.m0.i_2 mediaSource) {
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
