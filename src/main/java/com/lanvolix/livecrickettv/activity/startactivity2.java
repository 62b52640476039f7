/*
 * Shows a start screen that loads a native ad into a card and sizes a banner container to the
 * screen width. When AdManager reports Qureka enabled, it also shows two clickable sponsor images.
 * A shared-preference flag can hide the start button. Tapping start goes through AdManager's
 * interstitial flow first and opens ChooseSportActivity only from the finished callback. Back,
 * from the key or the arrow, also runs an interstitial and then opens start_activity.
 */
package com.lanvolix.livecrickettv.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.facebook.ads.NativeAd;
import com.lanvolix.livecrickettv.R;
import com.lanvolix.livecrickettv.footfragments.ChooseSportActivity;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;

import app.ads.AdManager;
import app.ads.NativeSlot;
import app.ads.NativeAdBinder;

import java.util.ArrayList;

public class startactivity2 extends AppCompatActivity {

    public LinearLayout startButton;
    public ImageView backButton;
    public ImageView sponsorImage1;
    public ImageView sponsorImage2;
    public LinearLayout bannerContainer;
    public CardView adCard;

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back never finishes this screen by itself. The
        // only effect is the ad flow followed by the callback below.
        AdManager.getInstance(startactivity2.this).showInterstitialInternal(new AdManager.OnFinishedCallback() {
            @Override
            public void onFinished() {
                // The new start_activity is stacked on top. This activity is not finished and
                // stays behind it in the back stack.
                startactivity2.this.startActivity(new Intent(startactivity2.this, start_activity.class));
            }
        }, true, 0, startactivity2.this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_startactivity2);

        // Kept in a local because inside the anonymous NativeSlot methods below, `this` refers to
        // the slot, not the activity.
        final startactivity2 activity = this;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        startButton = findViewById(R.id.start);
        backButton = findViewById(R.id.imBack);
        sponsorImage1 = findViewById(R.id.q1);
        sponsorImage2 = findViewById(R.id.q2);

        adCard = findViewById(R.id.adcard);
        // AdManager picks which network fills the card and calls back the matching method. Each
        // method binds its ad into the ViewGroup it is handed through a fresh NativeAdBinder,
        // always passing false as the last argument.
        AdManager.getInstance(startactivity2.this).loadNativeAdSequence(adCard, new NativeSlot() {
            @Override
            public void showStartAppNative(ArrayList<NativeAdDetails> nativeAdDetailsArrayList, ViewGroup viewGroup) {
                NativeAdBinder nativeAdBinder = new NativeAdBinder(activity);
                nativeAdBinder.bindStartAppNativeAd(nativeAdDetailsArrayList, viewGroup, false);
            }

            @Override
            public void showAdMobNative(com.google.android.gms.ads.nativead.NativeAd admobAd, ViewGroup viewGroup) {
                NativeAdBinder nativeAdBinder = new NativeAdBinder(activity);
                nativeAdBinder.bindAdmobUnifiedAd(admobAd, viewGroup, false);
            }

            @Override
            public void showFacebookNative(NativeAd facebookAd, ViewGroup viewGroup) {
                NativeAdBinder nativeAdBinder = new NativeAdBinder(activity);
                nativeAdBinder.bindFacebookNativeAd(facebookAd, viewGroup, false);
            }
        });

        bannerContainer = findViewById(R.id.view_banner);
        // The metrics are raw pixels of the default display, which is why the height derived from
        // them can be set directly as a layout size.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Banner height follows screen width at a 1.7 ratio, e.g. 1080 px wide gives 1080 / 1.7 =
        // 635.3, rounded to 635. The value is in pixels, and it goes straight into the layout
        // height.
        double exactHeight = displayMetrics.widthPixels / 1.7;
        int bannerHeight = (int) Math.round(exactHeight);
        ViewGroup.LayoutParams params = bannerContainer.getLayoutParams();
        // The width is forced to MATCH_PARENT so the container spans the screen whose width
        // produced the height.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = bannerHeight;
        bannerContainer.setLayoutParams(params);

        // When Qureka is off, both sponsor images are hidden and get no click listeners.
        if (AdManager.getInstance(startactivity2.this).isQurekaEnabled()) {
            sponsorImage1.setVisibility(View.VISIBLE);
            sponsorImage2.setVisibility(View.VISIBLE);

            // nextGifUrl is called once per image, so each image gets whatever URL AdManager
            // returns on that call.
            String gifUrl = AdManager.getInstance(startactivity2.this).nextGifUrl();
            // A URL is animated only if it contains ".gif" anywhere in it. Any other URL goes
            // through Glide's default load and shows as a still image.
            if (!gifUrl.contains(".gif")) {
                Glide.with(this).load(gifUrl).into(sponsorImage1);
            } else {
                Glide.with(this).asGif().load(gifUrl).into(sponsorImage1);
            }

            gifUrl = AdManager.getInstance(startactivity2.this).nextGifUrl();
            if (!gifUrl.contains(".gif")) {
                Glide.with(this).load(gifUrl).into(sponsorImage2);
            } else {
                Glide.with(this).asGif().load(gifUrl).into(sponsorImage2);
            }

            // The click opens qurekaAppId in a Custom Tab with a fixed toolbar color and instant
            // apps allowed. setPackage pins the tab to the Chrome package instead of the default
            // browser.
            sponsorImage1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = AdManager.getInstance(startactivity2.this).qurekaAppId;
                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                    builder.setToolbarColor(Color.parseColor("#3d51b9"));
                    builder.setInstantAppsEnabled(true);
                    CustomTabsIntent customTabsIntent = builder.build();
                    customTabsIntent.intent.setPackage("com.android.chrome");
                    customTabsIntent.launchUrl(startactivity2.this, Uri.parse(url));
                }
            });

            // This is the same handler as the first sponsor image, so both images open the same
            // qurekaAppId URL.
            sponsorImage2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = AdManager.getInstance(startactivity2.this).qurekaAppId;
                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                    builder.setToolbarColor(Color.parseColor("#3d51b9"));
                    builder.setInstantAppsEnabled(true);
                    CustomTabsIntent customTabsIntent = builder.build();
                    customTabsIntent.intent.setPackage("com.android.chrome");
                    customTabsIntent.launchUrl(startactivity2.this, Uri.parse(url));
                }
            });
        } else {
            sponsorImage1.setVisibility(View.GONE);
            sponsorImage2.setVisibility(View.GONE);
        }

        // The "status" key defaults to "1" when absent. Only "0", in any letter case, hides the
        // start button. Its listeners are still attached below.
        SharedPreferences preferences = getSharedPreferences("admobad", Context.MODE_PRIVATE);
        if (preferences.getString("status", "1").equalsIgnoreCase("0")) {
            startButton.setVisibility(View.GONE);
        }


        // This gives press feedback. Down shrinks the button to 92% in 50 ms. Move leaves it as it
        // is, so it stays shrunk while the finger drags. Up and every other action, such as
        // cancel, restore it to full size.
        startButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try {
                    if (android.view.MotionEvent.ACTION_DOWN == event.getAction()) {
                        // Scale X and scale Y are started as two separate calls on the view's
                        // animator, each with the same 50 ms duration.
                        startButton.clearAnimation();
                        startButton.animate().scaleX(0.92f).setDuration(50).start();
                        startButton.animate().scaleY(0.92f).setDuration(50).start();
                    } else if (android.view.MotionEvent.ACTION_UP == event.getAction()) {
                        startButton.clearAnimation();
                        startButton.animate().scaleX(1).setDuration(50).start();
                        startButton.animate().scaleY(1).setDuration(50).start();

                    } else if (MotionEvent.ACTION_MOVE == event.getAction()) {

                    } else {
                        startButton.clearAnimation();
                        startButton.animate().scaleX(1).setDuration(50).start();
                        startButton.animate().scaleY(1).setDuration(50).start();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returning false leaves the event unconsumed, so the view's normal handling still
                // runs and the click listener below fires.
                return false;
            }
        });

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The intent is built before the ad is shown and is final so the callback can
                // start it once the ad flow ends.
                final Intent intent = new Intent(startactivity2.this, ChooseSportActivity.class);
                // ChooseSportActivity opens only inside onFinished, so nothing happens until
                // AdManager calls it back.
                AdManager.getInstance(startactivity2.this).showInterstitial(startactivity2.this, new AdManager.OnFinishedCallback() {
                    @Override
                    public void onFinished() {
                        startactivity2.this.startActivity(intent);
                    }
                });
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The arrow is routed through onBackPressed so it gets the same interstitial and
                // start_activity navigation as the back key.
                onBackPressed();
            }
        });
    }
}
