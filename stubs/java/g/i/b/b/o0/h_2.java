// Plain stand-in for ExoPlayer (not served): TrackSelectionArray.
package g.i.b.b.o0;

public class h_2 {
}
