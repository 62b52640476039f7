// Plain stand-in for the GreedyGame SDK (not served): AdLoadCallback of GGAdview.
package g.j.b.g.b;

public interface c {
    /** onAdLoadFailed */
    void a(g.j.b.l.a.a error);

    /** onAdLoaded */
    void b();

    /** onUiiOpened */
    void c();

    /** onReadyForRefresh */
    void d();

    /** onUiiClosed */
    void e();
}
