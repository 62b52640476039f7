// Plain stand-in for ExoPlayer (not served): SimpleExoPlayer; it decodes nothing, its engine keeps state.
package g.i.b.b;

import g.i.b.b.n0.k_2;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class d0 {
    /** the inner ExoPlayer */
    public final ExoPlayerEngine b_3;
    /** textOutputs */
    public final Set<k_2> e = new CopyOnWriteArraySet<>();

    private float volume = 1f;
    private int videoScalingMode = 1;

    public d0(g_2 renderersFactory, g.i.b.b.o0.e_2 trackSelector, e_2 loadControl) {
        this.b_3 = new ExoPlayerEngine(trackSelector);
    }

    /** setVolume */
    public void G(float volume) {
        this.volume = volume;
    }

    public float getVolume() {
        return volume;
    }

    /** setVideoScalingMode */
    public void C(int videoScalingMode) {
        this.videoScalingMode = videoScalingMode;
    }

    public int getVideoScalingMode() {
        return videoScalingMode;
    }

    /** getPlayWhenReady */
    public boolean g() {
        return b_3.getPlayWhenReady();
    }

    /** getPlaybackState (guess) */
    public int l() {
        return b_3.getPlaybackState();
    }

    /** getCurrentWindowIndex (guess; callers ignore the result) */
    public int r() {
        return 0;
    }

    public long getDuration() {
        return b_3.getDuration();
    }

    public long getCurrentPosition() {
        return b_3.getCurrentPosition();
    }

    /** release */
    public void a() {
        e.clear();
        b_3.release();
    }
}
