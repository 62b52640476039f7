/*
 * Shows an AdMob app-open ad whenever the whole app comes back to the foreground. The constructor
 * registers this object in two ways: as a per-activity callback, which keeps currentActivity
 * pointing at the latest started or resumed activity, and as a process lifecycle observer, whose
 * ON_START runs onStart. onStart shows the cached ad on currentActivity if it is still fresh;
 * otherwise it calls loadAd. loadAd requests a portrait ad and caches it, with its load time, from
 * the load callback. An ad counts as fresh for four hours after it loads.
 */
package com.lanvolix.livecrickettv.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.lanvolix.livecrickettv.ApplicationClass;

import app.ads.AdManager;
import app.handlers.AppOpenAdCallback;

import java.util.Date;

public class AdMobAppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public final ApplicationClass application;
    public AppOpenAd appOpenAd = null;
    /**
     * Static flag that onStart checks before showing an ad; nothing in this class sets it, so it
     * stays false unless other code changes it.
     */
    public static boolean isShowingAd = false;
    /**
     * Milliseconds since the epoch at which appOpenAd arrived. It is 0 until the first load, and
     * isAdAvailable also requires a non-null ad, so that 0 never makes an ad look fresh.
     */
    public long loadTime = 0;

    public AdMobAppOpenManager(ApplicationClass application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void loadAd() {
        // Loading is skipped entirely when AdManager reports app-open ads as disabled. AdManager
        // is looked up with currentActivity, which is null until some activity has started.
        if (AdManager.getInstance(currentActivity).isAppOpenEnabled()) {
            // A cached ad that is still fresh is kept rather than replaced by a new request.
            if (isAdAvailable()) {
                return;
            }

            loadCallback =
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {

                            Log.e("TAG", "onAdFailedToLoad: ===>" + loadAdError.getMessage());
                        }

                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            // Stores the ad and stamps the time. A failed load only logs and
                            // leaves the previous ad and time as they were.
                            appOpenAd = ad;
                            loadTime = (new Date()).getTime();
                        }
                    };
            AdRequest request = new AdRequest.Builder().build();
            AppOpenAd.load(application, AdManager.getInstance(currentActivity).getAppOpenId(), request,
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
        }
    }

    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        // Example: an ad loaded 3 hours ago gives a difference of 10,800,000 ms, which is below 4
        // × 3,600,000 = 14,400,000, so it is still usable.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    public boolean isAdAvailable() {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Log.e("my_log", "onActivityCreated: ");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Log.e("my_log", "onActivityStarted: ");
        // Both the started and resumed callbacks update currentActivity, so the ad is shown over
        // whichever activity most recently came forward.
        currentActivity = activity;
    }

    public Activity currentActivity;

    @Override
    public void onActivityResumed(Activity activity) {
        Log.e("my_log", "onActivityResumed: ");
        currentActivity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Log.e("my_log", "onActivityDestroyed: ");
        // Cleared when any activity is destroyed, even one that is not the current one, so
        // currentActivity can be null until another activity starts.
        currentActivity = null;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Log.e("my_log", "onActivityPaused: ");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Log.e("my_log", "onActivityStopped: ");
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        Log.e("my_log111", "onActivityPostStarted: ");
    }

    @Override
    public void onActivityPostResumed(Activity activity) {
        Log.e("my_log111", "onActivityPostResumed: ");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Log.e("my_log", "onActivitySaveInstanceState: ");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Runs on the process ON_START, when the app's first activity becomes visible, not on each
        // switch between activities.
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");
            FullScreenContentCallback fullScreenContentCallback =
                    new AppOpenAdCallback(AdMobAppOpenManager.this);

            // The callback is attached before show so that it receives the full-screen events of
            // this display.
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(currentActivity);

        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            // With no usable ad, this start only fetches one in advance, to be shown the next time
            // the app returns to the foreground.
            loadAd();
        }
        Log.d("AppOpenManager", "onStart");
    }
}
