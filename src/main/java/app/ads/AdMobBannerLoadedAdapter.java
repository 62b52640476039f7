package app.ads;

import android.view.ViewGroup;

public class AdMobBannerLoadedAdapter implements g.i.b.d.a.d0.b.c {
    public final BannerSlot slot;
    public final ViewGroup container;

    public AdMobBannerLoadedAdapter(AdManager host, BannerSlot slot, ViewGroup container) {
        this.slot = slot;
        this.container = container;
    }

    @Override
    public void a(g.i.b.d.a.d0.b nativeAd) {
        slot.showAdMobBanner(nativeAd, container);
    }
}
