// Plain stand-in for ExoPlayer (not served): AdaptiveTrackSelection, here only for its factory.
package g.i.b.b.o0;

import g.i.b.b.q0.l_2;

public class a {

    /** AdaptiveTrackSelection.Factory */
    public static class a_2 implements g_2.a {
        public a_2(l_2 bandwidthMeter) {
        }
    }
}
