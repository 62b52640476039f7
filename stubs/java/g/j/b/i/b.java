// Plain stand-in for the GreedyGame SDK (not served): AppInitListener.
package g.j.b.i;

public interface b {
    /** onInitFailed */
    void a(g.j.b.l.a.b error);

    /** onInitSuccess */
    void b();
}
