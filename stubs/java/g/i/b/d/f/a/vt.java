// Plain stand-in for Google Mobile Ads (not served): the internal ad request, which carries nothing.
package g.i.b.d.f.a;

public class vt {

    public vt(ut builder) {
    }
}
