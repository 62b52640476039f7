/*
 * Builds the launch screen: a native ad, a banner ad, a pulsing start button, share, store-page
 * and more buttons, and optional promo images. The start button either shows an interstitial and
 * then opens startactivity2, or, when the "admobad" preferences flag is_update is set, opens a
 * non-cancelable update dialog with the stored url. Back also goes through an interstitial and
 * then opens Privacy_PolicyActivity rather than closing. Sharing runs only after the
 * storage-permission request reports a grant.
 */
package com.lanvolix.livecrickettv.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeBannerAd;
import com.gun0912.tedpermission.PermissionListener;
import com.lanvolix.livecrickettv.R;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;

import app.handlers.UpdateButtonClickListener;
import app.ads.BannerSlot;
import app.ads.NativeSlot;
import app.ads.NativeAdBinder;
import app.ads.AdManager;
import app.tools.share.ShareHelper;

import java.util.ArrayList;

public class start_activity extends AppCompatActivity {

    /**
     * Press feedback shared by the share and join-us buttons. Down shrinks the view to 92 percent
     * over 50 ms; up, or any other action except move, restores full size. It returns false so the
     * event still reaches the click listener.
     */
    public View.OnTouchListener scaleTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            try {
                if (android.view.MotionEvent.ACTION_DOWN == event.getAction()) {
                    v.clearAnimation();
                    float scale = 0.92f;
                    v.animate().scaleX(scale).setDuration(50).start();
                    v.animate().scaleY(scale).setDuration(50).start();
                } else if (android.view.MotionEvent.ACTION_UP == event.getAction()) {
                    v.clearAnimation();
                    v.animate().scaleX(1).setDuration(50).start();
                    v.animate().scaleY(1).setDuration(50).start();
                } else if (android.view.MotionEvent.ACTION_MOVE == event.getAction()) {
                } else {
                    v.clearAnimation();
                    v.animate().scaleX(1).setDuration(50).start();
                    v.animate().scaleY(1).setDuration(50).start();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }
    };
    public ImageView startButton;
    public SharedPreferences preferences;
    public LinearLayout promoLayout;
    public ImageView promoImage1;
    public ImageView promoImage2;
    public LinearLayout bannerLayout;
    public PermissionListener permissionListener;
    public ImageView shareButton;
    public ImageView joinUsButton;
    public ImageView moreButton;
    public CardView adCard;
    public CardView adCard2;
    /**
     * Value passed as the last int argument to showInterstitialInternal from onBackPressed.
     */
    private static final int NO_EXTRA = 0;

    /**
     * Back shows an interstitial and, once it finishes, starts Privacy_PolicyActivity.
     * super.onBackPressed is not called here, so back does not close this screen.
     */
    public void onBackPressed() {

        AdManager.getInstance(this).showInterstitialInternal(
                new AdManager.OnFinishedCallback() {
                    public void onFinished() {
                        startActivity(new Intent(start_activity.this, Privacy_PolicyActivity.class));
                    }
                },
                true, NO_EXTRA, this);
    }

    @SuppressLint({"ClickableViewAccessibility"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // This is the same "admobad" file that holds the is_update flag and the url read by the
        // start button.
        preferences = getSharedPreferences("admobad", MODE_PRIVATE);


        adCard = findViewById(R.id.adcard);
        adCard2 = findViewById(R.id.ads2);
        final Activity activity = this;
        // The native ad fills adCard. Whichever callback AdManager invokes binds that network's ad
        // into the given container through a new NativeAdBinder.
        AdManager.getInstance(this).loadNativeAdSequence(adCard, new NativeSlot() {
            @Override
            public void showStartAppNative(ArrayList<NativeAdDetails> details, ViewGroup adContainer) {
                new NativeAdBinder(activity).bindStartAppNativeAd(details, adContainer, false);
            }

            @Override
            public void showAdMobNative(com.google.android.gms.ads.nativead.NativeAd admob, ViewGroup adContainer) {
                new NativeAdBinder(activity).bindAdmobUnifiedAd(admob, adContainer, false);
            }

            @Override
            public void showFacebookNative(NativeAd facebook, ViewGroup adContainer) {
                new NativeAdBinder(activity).bindFacebookNativeAd(facebook, adContainer, false);

            }
        });
        // The banner fills adCard2 the same way, through BannerSlot callbacks.
        AdManager.getInstance(this).loadBanner(adCard2, new BannerSlot() {
            @Override
            public void showStartAppBanner(ArrayList<NativeAdDetails> details, ViewGroup adContainer) {
                new NativeAdBinder(activity).bindStartAppBannerAd(details, adContainer, false);
            }

            @Override
            public void showAdMobBanner(com.google.android.gms.ads.nativead.NativeAd admob, ViewGroup adContainer) {
                new NativeAdBinder(activity).bindAdmobBanner(admob, adContainer, false);
            }

            @Override
            public void showFacebookBanner(NativeBannerAd facebook, ViewGroup adContainer) {
                new NativeAdBinder(activity).bindFacebookBannerAd(facebook, adContainer, false);
            }
        });
        startButton = findViewById(R.id.start);
        try {
            // Each zoom animation starts the other when it ends, so the start button pulses for as
            // long as it is shown. If loading them throws, the button stays still.
            Animation animation1 = AnimationUtils.loadAnimation(this, R.anim.zoom_in_btn);
            Animation animation2 = AnimationUtils.loadAnimation(this, R.anim.zoom_out_btn);
            animation1.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation animation) {
                }

                public void onAnimationEnd(Animation animation) {
                    startButton.startAnimation(animation2);
                }

                public void onAnimationRepeat(Animation animation) {
                }
            });
            animation2.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation animation) {
                }

                public void onAnimationEnd(Animation animation) {
                    startButton.startAnimation(animation1);
                }

                public void onAnimationRepeat(Animation animation) {
                }
            });
            startButton.startAnimation(animation1);
        } catch (Exception e) {

        }
        shareButton = findViewById(R.id.share);
        joinUsButton = findViewById(R.id.joinus);
        promoLayout = findViewById(R.id.querekaview);
        promoImage1 = findViewById(R.id.quereka_1);
        promoImage2 = findViewById(R.id.quereka_2);
        bannerLayout = findViewById(R.id.view_banner);

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // The banner height keeps a 1.7:1 ratio to the screen width. For example, 1080 px gives
        // 635 px. The width matches the parent.
        int height = (int) Math.round(displaymetrics.widthPixels / 1.7d);
        // The layout's existing LayoutParams are reused, so only the width and height change.
        android.view.ViewGroup.LayoutParams params = bannerLayout.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = height;
        bannerLayout.setLayoutParams(params);
        // Opens this app's store page through the market scheme, and falls back to the web page
        // when no app handles that scheme.
        joinUsButton.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("https://play.google.com/store/apps/details?id=");
                    sb.append(getPackageName());
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(sb.toString())));
                }
            }
        });
        // nextGifUrl is called twice, once per promo image, and both images share one click
        // listener.
        if (AdManager.getInstance(this).isQurekaEnabled()) {
            promoLayout.setVisibility(View.VISIBLE);
            String gifUrl = AdManager.getInstance(this).nextGifUrl();
            // URLs containing ".gif" go through the asGif() path. Others load as static images.
            if (!gifUrl.contains(".gif")) {
                Glide.with(this).load(gifUrl).into(promoImage1);
            } else {
                Glide.with(this).asGif().load(gifUrl).into(promoImage1);
            }
            String gifUrl2 = AdManager.getInstance(this).nextGifUrl();
            if (!gifUrl2.contains(".gif")) {
                Glide.with(this).load(gifUrl2).into(promoImage2);
            } else {
                Glide.with(this).asGif().load(gifUrl2).into(promoImage2);
            }
            // Builds the same Custom Tabs intent as the sub-category screen and passes it, with
            // the qurekaAppId URL, to e.d.a.c.
            OnClickListener listener = new OnClickListener() {
                public void onClick(View v) {
                    String url = AdManager.getInstance(start_activity.this).qurekaAppId;
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Bundle b = new Bundle();
                    b.putBinder("android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(b);
                    intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", Color.parseColor("#3d51b9"));
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    e.d.a.c customTabsIntent = new e.d.a.c(intent, null);
                    customTabsIntent.a_4.setPackage("com.android.chrome");
                    customTabsIntent.a(start_activity.this, Uri.parse(url));
                }
            };
            promoImage1.setOnClickListener(listener);
            promoImage2.setOnClickListener(listener);
        } else {
            promoLayout.setVisibility(View.GONE);
        }
        // Only the share and join-us buttons get the press-scale feedback.
        shareButton.setOnTouchListener(scaleTouchListener);
        joinUsButton.setOnTouchListener(scaleTouchListener);
        startButton.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // is_update defaults to false, so without stored flags the button goes straight to
                // the ad and then to startactivity2.
                boolean isUpdateNeeded = preferences.getBoolean("is_update", false);
                if (!isUpdateNeeded) {
                    // The intent is built before the ad, so the callback only has to start it.
                    final Intent i = new Intent(start_activity.this, startactivity2.class);
                    AdManager.getInstance(start_activity.this).showInterstitial(start_activity.this, new AdManager.OnFinishedCallback() {
                        public void onFinished() {
                            startActivity(i);
                        }
                    });
                    return;
                }
                // If is_update is set but no url is stored, the tap does nothing.
                String updateURL = preferences.getString("url", "");
                if (!updateURL.equalsIgnoreCase("")) {
                    start_activity.this.update(updateURL);
                }
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Sharing happens only in onPermissionGranted. A denial shows a short toast and
                // nothing is shared.
                PermissionListener listener = new PermissionListener() {
                    @Override
                    public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                        Toast.makeText(start_activity.this, "Without Storage Permission We Not Able to Share!!", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onPermissionGranted() {
                        ShareHelper.shareApp(start_activity.this);
                    }
                };

                g.s.a.a.b permissionBuilder = new g.s.a.a.b(start_activity.this);
                permissionBuilder.b = listener;
                permissionBuilder.b("android.permission.WRITE_EXTERNAL_STORAGE");
                permissionBuilder.b("android.permission.READ_EXTERNAL_STORAGE");
                permissionBuilder.a().a();
            }
        });
        moreButton = findViewById(R.id.more);

        // Unlike join-us, this button goes straight to the web store page without trying the
        // market scheme.
        moreButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        });
    }

    /**
     * Shows a dialog that back presses and outside taps cannot dismiss, so the user can act only
     * through the update button. That button's listener receives the URL and the dialog.
     */
    private void update(String updateURL) {
        Dialog d = new Dialog(this);
        d.setCancelable(false);
        View view = LayoutInflater.from(this).inflate(R.layout.updatenewdialog, null);
        d.setContentView(view);
        TextView updateBtn = view.findViewById(R.id.update);
        TextView updateTextEn = view.findViewById(R.id.update_text_en);
        TextView updateTextHi = view.findViewById(R.id.update_text_hi);
        // The English and Hindi messages are fixed strings here rather than resources.
        updateTextEn.setText("Please update the Live Cricket TV , Do not miss latest Features.");
        updateTextHi.setText("कृपया Live Cricket TV को अपडेट करें नवीनतम सुविधाओं को न चूकें");
        updateBtn.setOnClickListener(new UpdateButtonClickListener(this, updateURL, d));
        d.create();
        d.show();
        Window window = d.getWindow();
        // The window is sized after show(): it matches the width and wraps the height. The
        // transparent background lets the layout's own shape show.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void onResume() {
        super.onResume();
    }
}
