/*
 * Shows a Facebook native ad in the native slot as soon as it loads, without waiting for a media
 * download. On error it falls back to the next native platform. The media, click and impression
 * callbacks do nothing.
 */
package app.ads;

import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

public class FacebookNativeListener implements  NativeAdListener {

    public final NativeSlot slot;
    public final NativeAd nativeAd;
    public final ViewGroup container;
    public final AdManager host;


        public FacebookNativeListener(AdManager host,ViewGroup container,NativeSlot slot,NativeAd nativeAd){
            this.host    = host;
            this.container = container;
            this.slot    = slot;
            this.nativeAd = nativeAd;
        }



        @Override
        public void onError(Ad ad, AdError adError) {
            // Any error moves the slot on to the next native platform for the same container.
            host.nextNativePlatform(container,slot);
        }

        @Override
        public void onAdLoaded(Ad ad) {
            // Load events for any other ad instance are ignored, as is the case where this
            // listener was built with a null ad.
            if (nativeAd == null || nativeAd != ad) {
                return;
            }
            // Show the loaded ad
            slot.showFacebookNative(nativeAd,container);
        }
        /**
         * Media downloads are not awaited here, because display already happened in onAdLoaded.
         */
        @Override
        public void onMediaDownloaded(Ad ad) {

        }

        @Override
        public void onAdClicked(Ad ad) {

        }

        @Override
        public void onLoggingImpression(Ad ad) {

        }
    }
