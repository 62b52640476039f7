// Plain stand-in for ExoPlayer (not served): TrackGroupArray.
package g.i.b.b.m0;

public class r {
    /** length */
    public final int a;
    /** trackGroups */
    public final q[] b;

    public r(q... trackGroups) {
        this.b = trackGroups;
        this.a = trackGroups.length;
    }
}
