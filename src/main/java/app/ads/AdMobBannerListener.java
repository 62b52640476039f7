package app.ads;

import android.view.ViewGroup;

public class AdMobBannerListener extends g.i.b.d.a.c {
    public final BannerSlot slot;
    public final ViewGroup container;
    public final AdManager host;

    public AdMobBannerListener(AdManager host, ViewGroup container, BannerSlot slot) {
        this.host = host;
        this.container = container;
        this.slot = slot;
    }

    @Override
    public void c(g.i.b.d.a.m_2 error) {
        host.nextBannerPlatform(container, slot);
    }
}
