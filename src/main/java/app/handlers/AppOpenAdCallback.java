package app.handlers;

import android.util.Log;

import com.lanvolix.livecrickettv.activity.AdMobAppOpenManager;

public class AppOpenAdCallback extends g.i.b.d.a.l_2 {
   public final AdMobAppOpenManager appOpenManager;

   public AppOpenAdCallback(AdMobAppOpenManager appOpenManager) {
      this.appOpenManager = appOpenManager;
   }

   // Ad dismissed
   @Override
   public void a() {
      appOpenManager.appOpenAd = null;
      AdMobAppOpenManager.isShowingAd = false;
      // Load next ad
      appOpenManager.loadAd();
   }

   // Ad failed to show
   @Override
   public void b(g.i.b.d.a.a error) {
      Log.e("AppOpenManager", error.b);
   }

   // Ad shown
   @Override
   public void d() {
      AdMobAppOpenManager.isShowingAd = true;
   }
}
