package app.ads;

import android.view.ViewGroup;

public class AdMobNativeListener extends g.i.b.d.a.c {
    public final NativeSlot slot;
    public final ViewGroup container;
    public final AdManager host;

    public AdMobNativeListener(AdManager host, ViewGroup container, NativeSlot slot) {
        this.host = host;
        this.container = container;
        this.slot = slot;
    }

    @Override
    public void c(g.i.b.d.a.m_2 error) {
        host.nextNativePlatform(container, slot);
    }
}
