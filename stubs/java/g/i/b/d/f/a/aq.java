// Plain stand-in for Google Mobile Ads (not served): holds the ad listener of a native ad load.
package g.i.b.d.f.a;

public class aq {
    final g.i.b.d.a.c listener;

    public aq(g.i.b.d.a.c listener) {
        this.listener = listener;
    }
}
