// Plain stand-in for ExoPlayer (not served): PlaybackParameters.
package g.i.b.b;

public class w {
}
