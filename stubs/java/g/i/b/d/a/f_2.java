// Plain stand-in for Google Mobile Ads (not served): the ad request (AdRequest), which carries nothing.
package g.i.b.d.a;

public class f_2 {

    public f_2(a builder) {
    }

    /** AdRequest.Builder */
    public static class a {
    }
}
