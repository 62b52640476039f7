// Plain stand-in for Google Mobile Ads (not served): the native ad options (NativeAdOptions), which carry nothing.
package g.i.b.d.a.w;

public class d_2 {

    public d_2(a builder) {
    }

    /** NativeAdOptions.Builder */
    public static class a {
    }
}
