// Plain stand-in for Google Mobile Ads (not served): holds the listener for loaded native ads.
package g.i.b.d.f.a;

public class d90 {
    final g.i.b.d.a.d0.b.c listener;

    public d90(g.i.b.d.a.d0.b.c listener) {
        this.listener = listener;
    }
}
