/*
 * Lets a screen run an app-open ad before it moves on. showAppOpenAd either finishes at once, or
 * loads a portrait ad with the id from AdManager and shows it on this activity. It then hands
 * control back through AppOpenCallback when the ad closes or any step fails.
 */
package com.pesonal.adsdk;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.ads.AdManager;

/** A screen that can show the app-open ad (AdManager's app-open id) before it goes on. */
public class AppOpen extends AppCompatActivity {

    /** Told when the app-open ad has closed, failed or was not shown. */
    public interface AppOpenCallback {
        void onComplete();
    }

    public void showAppOpenAd(final AppOpenCallback callback) {
        AdManager manager = AdManager.getInstance(this);
        // An adShowStatus of 0 or a disabled app-open setting skips the network request entirely,
        // so the caller continues at once.
        if (AdManager.adShowStatus == 0 || !manager.isAppOpenEnabled()) {
            callback.onComplete();
            return;
        }
        AppOpenAd.load(this, manager.getAppOpenId(), new AdRequest.Builder().build(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                // The content callback is set before show so that both closing the ad and a
                // failure to display it reach onComplete; without it the caller would never
                // continue after a shown ad.
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        callback.onComplete();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError error) {
                        callback.onComplete();
                    }
                });
                ad.show(AppOpen.this);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                callback.onComplete();
            }
        });
    }
}
