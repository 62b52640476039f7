// Plain stand-in for ExoPlayer (not served): Cue, a piece of subtitle text.
package g.i.b.b.n0;

public class b {
    /** text */
    public final CharSequence a;

    public b(CharSequence text) {
        this.a = text;
    }
}
