// Plain stand-in for ExoPlayer (not served): DefaultLoadControl.
package g.i.b.b;

public class e_2 {
}
