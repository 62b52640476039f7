// Plain stand-in for Google Mobile Ads (not served): the empty loader builder a failed build falls back on.
package g.i.b.d.f.a;

public class ju {

    /** The fallback loads nothing. */
    void load(vt request) {
    }
}
