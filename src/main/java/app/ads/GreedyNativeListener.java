package app.ads;

import android.util.Log;
import android.view.ViewGroup;

public class GreedyNativeListener implements g.j.b.g.b.c {
    public final NativeSlot slot;
    public final ViewGroup container;
    public final AdManager host;

    public GreedyNativeListener(AdManager host, ViewGroup container, NativeSlot slot) {
        this.host = host;
        this.container = container;
        this.slot = slot;
    }

    @Override
    public void a(g.j.b.l.a.a error) {
        Log.e("GGADS_Nativ", "onAdLoadFailed " + error.toString());
        host.nextNativePlatform(container, slot);

    }

    @Override
    public void b() {
        Log.e("GGADS_Nativ", "onAdLoaded");
    }

    @Override
    public void c() {
        Log.e("GGADS_Nativ", "Uii Opened");
    }

    @Override
    public void d() {
        Log.e("GGADS_Nativ", "Ad Ready for refresh");
    }

    @Override
    public void e() {
        Log.e("GGADS_Nativ", "Uii closed");
    }
}
