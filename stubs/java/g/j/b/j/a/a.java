// Plain stand-in for the GreedyGame SDK (not served): GGInterstitialEventsListener.
package g.j.b.j.a;

public interface a {
    /** onAdLoadFailed */
    void a(g.j.b.l.a.a error);

    /** onAdLoaded */
    void b();

    /** onAdOpened */
    void f();

    /** onAdClosed */
    void g();

    /** onAdShowFailed */
    void h();
}
