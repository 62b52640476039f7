package app.ads;

import android.util.Log;
import android.view.ViewGroup;

public class GreedyBannerListener implements g.j.b.g.b.c {
    public final BannerSlot slot;
    public final ViewGroup container;
    public final AdManager host;

    public GreedyBannerListener(AdManager host, ViewGroup container, BannerSlot slot) {
        this.host = host;
        this.container = container;
        this.slot = slot;
    }

    @Override
    public void a(g.j.b.l.a.a error) {
        host.nextBannerPlatform(container, slot);
        Log.e("GGADS_Banner", "onAdLoadFailed" + error.toString());
    }

    @Override
    public void b() {
        Log.e("GGADS_Banner", "onAdLoaded");
    }

    @Override
    public void c() {
        Log.e("GGADS_Banner", "Uii Opened");
    }

    @Override
    public void d() {
        Log.e("GGADS_Banner", "Ad Ready for refresh");
    }

    @Override
    public void e() {
        Log.e("GGADS_Banner", "Uii closed");
    }
}
