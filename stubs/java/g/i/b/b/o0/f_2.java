// Plain stand-in for ExoPlayer (not served): RandomTrackSelection, here only for its factory.
package g.i.b.b.o0;

public class f_2 {

    /** RandomTrackSelection.Factory */
    public static class a implements g_2.a {
    }
}
