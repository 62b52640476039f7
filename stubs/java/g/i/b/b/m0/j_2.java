// Plain stand-in for ExoPlayer (not served): MediaSourceEventListener.
package g.i.b.b.m0;

public interface j_2 {
}
