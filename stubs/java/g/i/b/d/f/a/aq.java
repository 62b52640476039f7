// Plain stand-in for Google Mobile Ads (not served): holds the ad listener of a native ad load.
package g.i.b.d.f.a;

public class aq {
    final com.google.android.gms.ads.AdListener listener;

    public aq(com.google.android.gms.ads.AdListener listener) {
        this.listener = listener;
    }
}
