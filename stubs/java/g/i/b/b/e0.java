// Plain stand-in for ExoPlayer (not served): Timeline.
package g.i.b.b;

public abstract class e0 {
}
