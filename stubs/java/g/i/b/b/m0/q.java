// Plain stand-in for ExoPlayer (not served): TrackGroup, a group of formats of one track.
package g.i.b.b.m0;

import g.i.b.b.o_2;

public class q {
    /** length */
    public final int a;
    /** formats */
    public final o_2[] b_3;

    public q(o_2... formats) {
        this.b_3 = formats;
        this.a = formats.length;
    }
}
