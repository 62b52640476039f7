/*
 * Tracks the lifecycle of a full-screen app-open ad for AdMobAppOpenManager. It keeps the static
 * isShowingAd flag in step with what is on screen and starts loading a replacement ad once one is
 * dismissed.
 */
package app.handlers;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.lanvolix.livecrickettv.activity.AdMobAppOpenManager;

public class AppOpenAdCallback extends FullScreenContentCallback {
   public final AdMobAppOpenManager appOpenManager;

   public AppOpenAdCallback(AdMobAppOpenManager appOpenManager) {
      this.appOpenManager = appOpenManager;
   }

   // Ad dismissed
   @Override
   public void onAdDismissedFullScreenContent() {
      // Clearing the held ad before loadAd ensures the dismissed ad is not shown again.
      appOpenManager.appOpenAd = null;
      AdMobAppOpenManager.isShowingAd = false;
      // Load next ad
      appOpenManager.loadAd();
   }

   // Ad failed to show
   @Override
   public void onAdFailedToShowFullScreenContent(AdError error) {
      // A failure to show is only logged. isShowingAd and appOpenAd stay unchanged.
      Log.e("AppOpenManager", error.getMessage());
   }

   // Ad shown
   @Override
   public void onAdShowedFullScreenContent() {
      AdMobAppOpenManager.isShowingAd = true;
   }
}
