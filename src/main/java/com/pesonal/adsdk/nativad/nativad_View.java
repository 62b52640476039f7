/*
 * The FrameLayout counterpart of nativad_Card: it adds R.layout.ad_text as its child, starts
 * AdManager.loadNativeAdSequence for this view from the constructor, and binds whichever native ad
 * the NativeSlot receives through a new NativeAdBinder with false as the last argument.
 */
package com.pesonal.adsdk.nativad;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.ads.NativeAd;
import com.lanvolix.livecrickettv.R;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;

import app.ads.NativeSlot;
import app.ads.NativeAdBinder;
import app.ads.AdManager;

import java.util.ArrayList;

public class nativad_View extends FrameLayout {

    public nativad_View(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflating with this as root but unattached, then calling addView, gives the child
        // FrameLayout layout params and attaches it once; attaching in both places would throw.
        View v = LayoutInflater.from(context).inflate(R.layout.ad_text,
                this,    // we are the parent
                false);  // don't attach yet
        addView(v);

        // The context must be an Activity, or this cast throws ClassCastException.
        AdManager.getInstance((android.app.Activity) context).loadNativeAdSequence(this, new NativeSlot() {
            @Override
            public void showStartAppNative(ArrayList<NativeAdDetails> ad, ViewGroup viewGroup) {
                new NativeAdBinder(context).bindStartAppNativeAd(ad,viewGroup,false);
            }
            @Override
            public void showAdMobNative(com.google.android.gms.ads.nativead.NativeAd ad, ViewGroup viewGroup) {
                new NativeAdBinder(context).bindAdmobUnifiedAd(ad, viewGroup,false);
            }
            @Override
            public void showFacebookNative(NativeAd nativeAd, ViewGroup viewGroup) {
                new NativeAdBinder(context).bindFacebookNativeAd(nativeAd,viewGroup,false);
            }
        });




    }



}
