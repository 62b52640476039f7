// Plain stand-in for Google Mobile Ads (not served): holds the listener for loaded native ads.
package g.i.b.d.f.a;

public class d90 {
    final com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener listener;

    public d90(com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
