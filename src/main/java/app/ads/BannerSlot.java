package app.ads;

import android.view.ViewGroup;

import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;

import java.util.ArrayList;

/** The banner slot: told which network's banner ad loaded into the container. */
public interface BannerSlot {
    /**
     * StartApp hands over a list of native ad details rather than one ad.
     */
    void showStartAppBanner(ArrayList<NativeAdDetails> ads, ViewGroup container);

    void showAdMobBanner(NativeAd ad, ViewGroup container);

    void showFacebookBanner(NativeBannerAd ad, ViewGroup container);
}
