// Plain stand-in for ExoPlayer (not served): FixedTrackSelection, here only for its factory.
package g.i.b.b.o0;

public class d_2 {

    /** FixedTrackSelection.Factory */
    public static class a implements g_2.a {
    }
}
