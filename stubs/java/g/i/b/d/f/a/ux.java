// Plain stand-in for Google Mobile Ads (not served): holds the native ad options, which change nothing.
package g.i.b.d.f.a;

public class ux {

    public ux(com.google.android.gms.ads.formats.NativeAdOptions options) {
    }
}
