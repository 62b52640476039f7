// Plain stand-in for Google Mobile Ads (not served): the interstitial load callback (InterstitialAdLoadCallback).
package g.i.b.d.a.b0;

import g.i.b.d.a.m_2;

public abstract class b {

    /** onAdFailedToLoad */
    public void a(m_2 error) {
    }

    /** onAdLoaded, with the g.i.b.d.a.b0.a interstitial */
    public void b(Object ad) {
    }
}
