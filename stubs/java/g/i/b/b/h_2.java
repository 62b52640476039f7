// Plain stand-in for ExoPlayer (not served): ExoPlaybackException.
package g.i.b.b;

public class h_2 extends Exception {
}
