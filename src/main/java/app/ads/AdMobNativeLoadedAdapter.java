package app.ads;

import android.view.ViewGroup;

public class AdMobNativeLoadedAdapter implements g.i.b.d.a.d0.b.c {
    public final NativeSlot slot;
    public final ViewGroup container;

    public AdMobNativeLoadedAdapter(AdManager host, NativeSlot slot, ViewGroup container) {
        this.slot = slot;
        this.container = container;
    }

    @Override
    public void a(g.i.b.d.a.d0.b nativeAd) {
        slot.showAdMobNative(nativeAd, container);
    }
}
