package app.ads;

import android.view.ViewGroup;

import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;

public class StartAppNativeListener implements AdEventListener {
    public final StartAppNativeAd nativeAd;
    public final NativeSlot slot;
    public final ViewGroup container;
    public final AdManager host;


    public StartAppNativeListener(AdManager host, StartAppNativeAd nativeAd, NativeSlot slot, ViewGroup container) {
        this.host = host;
        this.nativeAd = nativeAd;
        this.slot = slot;
        this.container = container;
    }

    @Override
    public void onReceiveAd(Ad ad) {
        ArrayList<NativeAdDetails> adDetails = nativeAd.getNativeAds();
        slot.showStartAppNative(adDetails, container);
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        host.nextNativePlatform(container, slot);
    }

}
