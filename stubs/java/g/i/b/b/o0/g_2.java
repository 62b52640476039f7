// Plain stand-in for ExoPlayer (not served): TrackSelection, here only for its factory.
package g.i.b.b.o0;

public interface g_2 {

    /** TrackSelection.Factory */
    interface a {
    }
}
