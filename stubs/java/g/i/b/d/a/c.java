// Plain stand-in for Google Mobile Ads (not served): the ad listener (AdListener).
package g.i.b.d.a;

public abstract class c {

    /** onAdFailedToLoad */
    public void c(m_2 error) {
    }
}
