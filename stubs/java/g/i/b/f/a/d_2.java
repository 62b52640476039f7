// Plain stand-in for the YouTube player API (not served): YouTubePlayer, with its provider and its
// OnInitializedListener.
package g.i.b.f.a;

public interface d_2 {
    /** Provider */
    interface b {
    }

    /** OnInitializedListener: a(...) success, b(...) failure. */
    interface a {
        void a(b provider, d_2 player, boolean wasRestored);

        void b(b provider, c result);
    }
}
