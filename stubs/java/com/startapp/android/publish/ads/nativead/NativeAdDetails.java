// Plain stand-in for the StartApp SDK (not served): one loaded native ad.
package com.startapp.android.publish.ads.nativead;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

/**
 * Images are fixed gray bitmaps, and registerViewForInteraction does nothing, unlike StartApp,
 * which tracks clicks on that view.
 */
public class NativeAdDetails {
    private final String title;
    private final String description;
    private final Bitmap image;
    private final Bitmap secondaryImage;

    NativeAdDetails(String title, String description) {
        this.title = title;
        this.description = description;
        this.image = Bitmap.createBitmap(120, 63, Bitmap.Config.ARGB_8888);
        this.image.eraseColor(Color.GRAY);
        this.secondaryImage = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        this.secondaryImage.eraseColor(Color.LTGRAY);
    }

    public Bitmap getImageBitmap() {
        return image;
    }

    public Bitmap getSecondaryImageBitmap() {
        return secondaryImage;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public void registerViewForInteraction(View view) {
    }
}
