// Plain stand-in for Google Mobile Ads (not served): the native ad (NativeAd), built from its ad unit id.
package g.i.b.d.a.d0;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import g.i.b.d.f.a.eu;

public class b {
    private final String headline;
    private final a icon;
    private final eu mediaContent;

    /** A plain ad: headline "Ad " + the ad unit id, body "Sponsored", call to action "Install". */
    public b(Context context, String adUnitId) {
        this.headline = "Ad " + adUnitId;
        this.icon = new a(new ColorDrawable(Color.DKGRAY));
        Bitmap image = Bitmap.createBitmap(320, 180, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.GRAY);
        this.mediaContent = new eu(new BitmapDrawable(context.getResources(), image));
    }

    /** getAdvertiser */
    public String b() {
        return null;
    }

    /** getBody */
    public String c() {
        return "Sponsored";
    }

    /** getCallToAction */
    public String d() {
        return "Install";
    }

    /** getHeadline */
    public String e() {
        return headline;
    }

    /** getIcon */
    public a f() {
        return icon;
    }

    /** getMediaContent, a g.i.b.d.f.a.eu */
    public Object g() {
        return mediaContent;
    }

    /** getStarRating */
    public Double i() {
        return null;
    }

    /** NativeAd.Image */
    public static class a {
        private final Drawable drawable;

        public a(Drawable drawable) {
            this.drawable = drawable;
        }

        /** getDrawable */
        public Drawable a() {
            return drawable;
        }
    }

    /** OnNativeAdLoadedListener */
    public interface c {

        /** onNativeAdLoaded */
        void a(b nativeAd);
    }
}
