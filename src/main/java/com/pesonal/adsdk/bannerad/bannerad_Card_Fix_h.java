/*
 * Behaves like bannerad_Card, a CardView that adds R.layout.ad_text and requests a banner through
 * AdManager.loadBanner while being constructed, except that every NativeAdBinder call receives
 * true as its last argument.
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

public class bannerad_Card_Fix_h extends CardView {

    /**
     * Runs through this (Context, AttributeSet) signature when inflated from XML, so each
     * inflation of a containing layout issues a separate loadBanner request.
     */
    public bannerad_Card_Fix_h(Context context, AttributeSet attrs) {
        super(context, attrs);

        View v = LayoutInflater.from(context).inflate(R.layout.ad_text,
                this,    // we are the parent
                false);  // don't attach yet
        addView(v);

        // Logs at error level under the bannerad_Card tag on every construction.
        Log.e("bannerad_Card","bannerad_Card:222 Enter");
        // Requires an Activity context because of the cast; each callback builds its own
        // NativeAdBinder rather than sharing one.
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
