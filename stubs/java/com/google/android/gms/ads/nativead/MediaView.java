// Plain stand-in for Google Mobile Ads (not served): the view that shows a native ad's main image.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import g.i.b.d.f.a.eu;

public class MediaView extends FrameLayout {

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the main image of the media content (the getMediaContent() of a native ad). */
    public void setMediaContent(Object mediaContent) {
        removeAllViews();
        if (mediaContent instanceof eu) {
            ImageView image = new ImageView(getContext());
            image.setImageDrawable(((eu) mediaContent).a());
            addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }
}
