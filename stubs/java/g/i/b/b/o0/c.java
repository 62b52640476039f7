// Plain stand-in for ExoPlayer (not served): DefaultTrackSelector.
package g.i.b.b.o0;

public class c extends e_2 {
    public c(g_2.a adaptiveTrackSelectionFactory) {
    }
}
