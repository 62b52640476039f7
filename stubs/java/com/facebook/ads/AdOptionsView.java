// Plain stand-in for Facebook Audience Network (not served): the ad-choices badge of a native ad.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdOptionsView extends View {
    public AdOptionsView(Context context, Ad nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
    }
}
