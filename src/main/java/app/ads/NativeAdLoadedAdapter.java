package app.ads;

import android.view.ViewGroup;

public class NativeAdLoadedAdapter implements g.i.b.d.a.d0.b.c {
    public final NativeAdSlot slot;
    public final ViewGroup container;

    public NativeAdLoadedAdapter(AdManager host, NativeAdSlot slot, ViewGroup container) {
        this.slot = slot;
        this.container = container;
    }

    @Override
    public void a(g.i.b.d.a.d0.b nativeAd) {
        slot.showAdMobBanner(nativeAd, container);
    }
}
