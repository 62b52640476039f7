/*
 * Takes one Facebook native banner ad through load, media download and display, and on error falls
 * back to the next banner platform. A load alone shows nothing: onAdLoaded starts the media
 * download, and only onMediaDownloaded hands the ad to the banner slot. Click and impression
 * callbacks do nothing.
 */
package app.ads;

import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

public class FacebookNativeBannerListener implements  NativeAdListener {

    public final BannerSlot slot;
    public final NativeBannerAd nativeBannerAd;
    public final ViewGroup container;
    public final AdManager host;



        public FacebookNativeBannerListener(AdManager host,BannerSlot slot,NativeBannerAd nativeBannerAd,ViewGroup container){
            this.host    = host;
            this.slot    = slot;
            this.nativeBannerAd = nativeBannerAd;
            this.container = container;
        }



        @Override
        public void onError(Ad ad, AdError adError) {
            // Any error, whether during load or media download, moves the slot on to the next
            // banner platform.
            host.nextBannerPlatform(container,slot);
        }

        @Override
        public void onAdLoaded(Ad ad) {
            // Load events for any other ad instance are ignored, as is the case where this
            // listener was built with a null ad.
            if (nativeBannerAd == null || nativeBannerAd != ad) {
                return;
            }
            // Fetch media; the ad is shown once it has downloaded
            nativeBannerAd.downloadMedia();
        }
        @Override
        public void onMediaDownloaded(Ad ad) {
            // Shows the stored ad rather than the ad argument, and does not check which ad
            // finished downloading.
            slot.showFacebookBanner(nativeBannerAd, container);
        }

        @Override
        public void onAdClicked(Ad ad) {

        }

        @Override
        public void onLoggingImpression(Ad ad) {

        }
    }
