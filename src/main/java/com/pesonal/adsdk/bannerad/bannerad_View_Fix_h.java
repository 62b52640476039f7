/*
 * A FrameLayout counterpart of bannerad_Card_Fix_h: it inflates R.layout.ad_text as its child,
 * then asks AdManager.loadBanner to fill this view, and each BannerSlot callback binds the
 * delivered ad with true as the final NativeAdBinder argument.
 */
package com.pesonal.adsdk.bannerad;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.lanvolix.livecrickettv.R;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;

import app.ads.BannerSlot;
import app.ads.NativeAdBinder;
import app.ads.AdManager;

import java.util.ArrayList;

public class bannerad_View_Fix_h extends FrameLayout {

    public bannerad_View_Fix_h(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflating with this as root but unattached, then calling addView, gives the child layout
        // params generated by this FrameLayout while adding it exactly once.
        View v = LayoutInflater.from(context).inflate(R.layout.ad_text,
                this,    // we are the parent
                false);  // don't attach yet
        addView(v);

        Log.e("bannerad_Card","bannerad_Card:222 Enter");
        // The Activity cast throws ClassCastException for any other context, such as an
        // application context.
        AdManager.getInstance((android.app.Activity) context).loadBanner(this, new BannerSlot() {
            @Override
            public void showStartAppBanner(ArrayList<NativeAdDetails> ad, ViewGroup viewGroup) {
                new NativeAdBinder(context).bindStartAppBannerAd(ad, viewGroup,true);
            }
            @Override
            public void showAdMobBanner(NativeAd ad, ViewGroup viewGroup) {
                new NativeAdBinder(context).bindAdmobBanner(ad, viewGroup,true);
            }

            @Override
            public void showFacebookBanner(NativeBannerAd bannerAd, ViewGroup viewGroup) {
                new NativeAdBinder(context).bindFacebookBannerAd(bannerAd,viewGroup,true);
            }
        });


    }


}
