// Plain stand-in for Google Mobile Ads (not served): the native ad (NativeAd), built from its ad unit id.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import g.i.b.d.f.a.eu;

public class NativeAd {
    private final String headline;
    private final Image icon;
    private final eu mediaContent;

    /** A plain ad: headline "Ad " + the ad unit id, body "Sponsored", call to action "Install". */
    public NativeAd(Context context, String adUnitId) {
        this.headline = "Ad " + adUnitId;
        this.icon = new Image(new ColorDrawable(Color.DKGRAY));
        Bitmap image = Bitmap.createBitmap(320, 180, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.GRAY);
        this.mediaContent = new eu(new BitmapDrawable(context.getResources(), image));
    }

    public String getAdvertiser() {
        return null;
    }

    public String getBody() {
        return "Sponsored";
    }

    public String getCallToAction() {
        return "Install";
    }

    public String getHeadline() {
        return headline;
    }

    public Image getIcon() {
        return icon;
    }

    /** The media content, a g.i.b.d.f.a.eu */
    public Object getMediaContent() {
        return mediaContent;
    }

    /**
     * Always null here; a real ad may carry a star rating.
     */
    public Double getStarRating() {
        return null;
    }

    public static class Image {
        private final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }

    public interface OnNativeAdLoadedListener {

        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
