package app.ads;

import android.view.ViewGroup;

public class AdMobNativeBannerListener extends g.i.b.d.a.c {
    public final BannerAdSlot slot;
    public final ViewGroup container;
    public final AdManager host;

    public AdMobNativeBannerListener(AdManager host, ViewGroup container, BannerAdSlot slot) {
        this.host = host;
        this.container = container;
        this.slot = slot;
    }

    @Override
    public void c(g.i.b.d.a.m_2 error) {
        host.nextNativePlatform(container, slot);
    }
}
