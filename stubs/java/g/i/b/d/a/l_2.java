// Plain stand-in for Google Mobile Ads (not served): the full-screen ad callback (FullScreenContentCallback).
package g.i.b.d.a;

public abstract class l_2 extends com.google.android.gms.ads.FullScreenContentCallback {

    /** onAdDismissedFullScreenContent */
    public void a() {
    }

    /** onAdFailedToShowFullScreenContent */
    public void b(a error) {
    }

    /** onAdShowedFullScreenContent */
    public void d() {
    }
}
