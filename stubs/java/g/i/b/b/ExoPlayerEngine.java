// Plain stand-in for ExoPlayer (not served): the inner player engine; it decodes nothing, it keeps state.
package g.i.b.b;

import android.os.Handler;
import android.os.Looper;

import g.i.b.b.m0.i_2;
import g.i.b.b.m0.q;
import g.i.b.b.m0.r;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ExoPlayerEngine {
    public static final int STATE_IDLE = 1;
    public static final int STATE_BUFFERING = 2;
    public static final int STATE_READY = 3;
    public static final long DURATION_MS = 600000L;

    private final g.i.b.b.o0.e_2 trackSelector;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<y.b> listeners = new CopyOnWriteArrayList<>();
    private i_2 mediaSource;
    private boolean playWhenReady;
    private int playbackState = STATE_IDLE;
    private long position;
    private long duration;
    private int preparation;

    public ExoPlayerEngine(g.i.b.b.o0.e_2 trackSelector) {
        this.trackSelector = trackSelector;
    }

    /** setPlayWhenReady */
    public void m(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    /** seekTo */
    public void k(long positionMs) {
        this.position = positionMs;
    }

    /** prepare */
    public void c(i_2 mediaSource) {
        b(mediaSource, true, true);
    }

    /** prepare(mediaSource, resetPosition, resetState) */
    public void b(i_2 mediaSource, boolean resetPosition, boolean resetState) {
        this.mediaSource = mediaSource;
        if (resetPosition) {
            position = 0;
        }
        final int token = ++preparation;
        if (mediaSource == null) {
            playbackState = STATE_IDLE;
            duration = 0;
            return;
        }
        duration = DURATION_MS;
        playbackState = STATE_BUFFERING;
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
            trackSelector.d = plainTrackInfo();
        }
        playbackState = STATE_READY;
        for (y.b listener : listeners) {
            listener.o(playWhenReady, STATE_READY);
        }
    }

    private static g.i.b.b.o0.e_2.a plainTrackInfo() {
        o_2 hd = new o_2("video-1", "video/avc", 2500000, 1280, 720, -1, -1, "en");
        o_2 sd = new o_2("video-2", "video/avc", 1200000, 854, 480, -1, -1, "en");
        o_2 audio = new o_2("audio-1", "audio/mp4a-latm", 128000, -1, -1, 2, 44100, "en");
        return new g.i.b.b.o0.e_2.a(new r[] {new r(new q(hd, sd)), new r(new q(audio))});
    }

    /** addListener */
    public void i(y.b listener) {
        listeners.add(listener);
    }

    public void stop() {
        preparation++;
        playbackState = STATE_IDLE;
    }

    public void release() {
        preparation++;
        listeners.clear();
        mediaSource = null;
        playbackState = STATE_IDLE;
        duration = 0;
    }

    public i_2 getMediaSource() {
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
