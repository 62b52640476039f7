/*
 * A CardView that adds the R.layout.ad_text layout as its child and, while being constructed,
 * passes itself and a BannerSlot to AdManager.loadBanner. Whichever slot callback is invoked hands
 * the delivered ad and target ViewGroup to a new NativeAdBinder, with false as the last argument.
 */
package com.pesonal.adsdk.bannerad;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.lanvolix.livecrickettv.R;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;

import app.ads.BannerSlot;
import app.ads.NativeAdBinder;
import app.ads.AdManager;

import java.util.ArrayList;

public class bannerad_Card extends CardView {

    public bannerad_Card(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Passing this as root lets the layout's own layout params resolve against this card,
        // while addView performs the only attach; attaching in inflate as well would make addView
        // throw.
        View v = LayoutInflater.from(context).inflate(R.layout.ad_text,
                this,    // we are the parent
                false);  // don't attach yet
        addView(v);

        Log.e("bannerad_Card","bannerad_Card:222 Enter");
        // The context is cast to Activity, so inflating this view under any other context throws
        // ClassCastException.
        AdManager.getInstance((android.app.Activity) context).loadBanner(this, new BannerSlot() {
            @Override
            public void showStartAppBanner(ArrayList<NativeAdDetails> ad, ViewGroup viewGroup) {
                new NativeAdBinder(context).bindStartAppBannerAd(ad, viewGroup,false);
            }
            @Override
            public void showAdMobBanner(NativeAd ad, ViewGroup viewGroup) {
                new NativeAdBinder(context).bindAdmobBanner(ad, viewGroup,false);
            }

            @Override
            public void showFacebookBanner(NativeBannerAd bannerAd, ViewGroup viewGroup) {
                new NativeAdBinder(context).bindFacebookBannerAd(bannerAd,viewGroup,false);
            }
        });

    }


}
