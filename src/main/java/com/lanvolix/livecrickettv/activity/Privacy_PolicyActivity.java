/*
 * Opens with either a policy page or a forced update prompt, depending on the "admobad" shared
 * preferences. When is_update is true and a url is stored, a non-cancelable dialog hands that url
 * to PolicyLinkClickListener and nothing else loads. When is_update is false, an app-open ad may
 * be shown first, then a native banner is loaded, and the bundled policyy.html is shown in a
 * WebView. Both next and the back key go through AdManager's interstitial before starting
 * start_activity or thankyou respectively.
 */
package com.lanvolix.livecrickettv.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.gun0912.tedpermission.PermissionListener;
import com.lanvolix.livecrickettv.R;
import com.pesonal.adsdk.AppOpen;
import com.pesonal.adsdk.thankyou;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;

import app.ads.AdManager;
import app.ads.NativeAdBinder;
import app.ads.BannerSlot;
import app.handlers.PolicyLinkClickListener;

import java.util.ArrayList;

public class Privacy_PolicyActivity extends AppOpen {
    public WebView displayWebView;
    public SharedPreferences pref;

    public CardView adContainer;

    public PermissionListener permissionListener;

    /**
     * Starts start_activity only after the interstitial flow reports it has finished; this
     * activity stays underneath.
     */
    public void next(View view) {

        AdManager.getInstance(Privacy_PolicyActivity.this).showInterstitialInternal(new AdManager.OnFinishedCallback() {
            @Override
            public void onFinished() {
                Intent intent = new Intent(Privacy_PolicyActivity.this, start_activity.class);
                startActivity(intent);
            }
        }, false, AdManager.clickCountLimit, this);
    }


    @Override
    public void onBackPressed() {
        // Back does not close this screen; once the interstitial flow is done it opens thankyou.
        AdManager.getInstance(Privacy_PolicyActivity.this).showInterstitialInternal(new AdManager.OnFinishedCallback() {
            @Override
            public void onFinished() {
                Intent intent = new Intent(Privacy_PolicyActivity.this, thankyou.class);
                startActivity(intent);
            }
        }, false, AdManager.clickCountLimit, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_activiy);
        pref = getSharedPreferences("admobad", Context.MODE_PRIVATE);
        // Defaults to false, so without a stored flag the policy page path runs.
        Boolean isUpdate = pref.getBoolean("is_update", false);
        if (isUpdate) {
            String url = pref.getString("url", "");
            // When is_update is true but url is empty, neither the dialog nor the policy page is
            // set up, and the screen shows only its inflated layout.
            if (!url.equalsIgnoreCase("")) {
                Dialog updateDialog = new Dialog(this);
                // The dialog cannot be cancelled, so its only control is the update button, whose
                // listener receives the url and the dialog.
                updateDialog.setCancelable(false);
                LayoutInflater inflater = LayoutInflater.from(this);
                View dialogView = inflater.inflate(R.layout.updatenewdialog, null);
                updateDialog.setContentView(dialogView);
                 TextView update = dialogView.findViewById(R.id.update);
                 TextView updateTextEn = dialogView.findViewById(R.id.update_text_en);
                 TextView updateTextHi = dialogView.findViewById(R.id.update_text_hi);
                updateTextEn.setText("Please update the Live Cricket TV , Do not miss latest Features.");
                updateTextHi.setText("कृपया Live Cricket TV को अपडेट करें नवीनतम सुविधाओं को न चूकें");

                //Update Button set on click
                update.setOnClickListener(new PolicyLinkClickListener(this, url, updateDialog));
                updateDialog.create();
                updateDialog.show();
                Window window = updateDialog.getWindow();
                // Full width, content height, and a transparent background so only the dialog
                // layout's own drawing shows.
                window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        } else {
            // is_ad defaults to true, so a caller must pass false to skip the app-open ad. With
            // false, no banner is loaded either.
            boolean isAd = getIntent().getBooleanExtra("is_ad", true);
            if (isAd) {
                showAppOpenAd(new AppOpenCallback() {
                    @Override
                    public void onComplete() {

                        // The banner container is looked up only after the app-open ad flow
                        // completes, so it is filled after the ad rather than at creation.
                        adContainer = findViewById(R.id.ads2);
                        Context context = Privacy_PolicyActivity.this;
                        // Each BannerSlot method binds one ad network's native ad into the
                        // container through NativeAdBinder, with the same false flag, whichever
                        // one AdManager calls.
                        AdManager.getInstance(Privacy_PolicyActivity.this).loadBanner(adContainer, new BannerSlot() {

                            @Override
                            public void showStartAppBanner(ArrayList<NativeAdDetails> adDetails, ViewGroup adContainer) {
                                new NativeAdBinder(context).bindStartAppBannerAd(adDetails, adContainer, false);
                            }

                            @Override
                            public void showAdMobBanner(NativeAd unifiedNativeAd, ViewGroup adContainer) {
                                new NativeAdBinder(context).bindAdmobBanner(unifiedNativeAd, adContainer, false);
                            }

                            @Override
                            public void showFacebookBanner(NativeBannerAd facebookNativeAd, ViewGroup adContainer) {
                                new NativeAdBinder(context).bindFacebookBannerAd(facebookNativeAd, adContainer, false);
                            }
                        });
                    }
                });
            }
            // The page loads right away in the same branch, without waiting for the ad callback.
            final String HTML_FILE = "policyy.html";
            displayWebView = findViewById(R.id.pp);

            displayWebView.setWebViewClient(new UrlOverrideWebViewClient());

            //Loading from the file policyy.html
            displayWebView.getSettings().setJavaScriptEnabled(true);
            // JavaScript is enabled for the bundled page, and zoom controls are displayed over it.
            WebSettings webSettings = displayWebView.getSettings();

            webSettings.setDisplayZoomControls(true);
            displayWebView.loadUrl("file:///android_asset/" + HTML_FILE);
        }

    }

    /**
     * Every link tapped in the page is loaded back into the same WebView and true is returned, so
     * no link is handed to another app.
     */
    public class UrlOverrideWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
}
