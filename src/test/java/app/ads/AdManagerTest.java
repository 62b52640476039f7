/*
 * Checks AdManager end to end once AppTestRunner.startAds has run the splash against the test
 * server. It covers the stored config, how often interstitials show, and how interstitial, banner
 * and native slots fall back from AdMob to Facebook when AdMob loads fail. The static failLoads
 * switches on MobileAds and AudienceNetworkAds decide whether those loads fail.
 */
package app.ads;

import static com.lanvolix.livecrickettv.AppTestRunner.SERVER;
import static com.lanvolix.livecrickettv.AppTestRunner.pumpUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View.MeasureSpec;
import android.widget.TextView;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.lanvolix.livecrickettv.AppTestRunner;
import com.lanvolix.livecrickettv.R;
import com.pesonal.adsdk.ADS_SplashActivity;
import com.pesonal.adsdk.bannerad.bannerad_View_Fix_h;
import com.pesonal.adsdk.nativad.nativad_View;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(AppTestRunner.class)
public class AdManagerTest {
    private ADS_SplashActivity splash;

    @Before
    public void hostActivity() {
        // Each test gets a fully set-up splash activity, used as the context for AdManager and as
        // the parent of the ad views it builds.
        splash = Robolectric.buildActivity(ADS_SplashActivity.class).setup().get();
    }

    /** The stand-ins' switches are shared by the tests that run after these. */
    @After
    public void loadsSucceed() {
        MobileAds.failLoads = false;
        AudienceNetworkAds.failLoads = false;
    }

    @Test
    public void servedConfigIsDecodedStoredAndReady() {
        AppTestRunner.startAds();
        // The raw served config is kept under response in AdManager.prefs; finding the
        // adshow_platforms key there shows the served reply itself was stored.
        assertTrue(AdManager.prefs.getString("response", "").contains("adshow_platforms"));
        // The encode settings go to the separate admobad preferences, the same key startAds waits
        // for before returning.
        assertEquals("3,8,15", splash.getSharedPreferences("admobad", 0).getString("encode_key", ""));
        assertEquals(SERVER.url() + "/livetv/", AdManager.getInstance(splash).getLiveTvLink());
    }

    @Test
    public void interstitialShowsOnEveryThirdClick() {
        AppTestRunner.startAds();
        AdManager manager = AdManager.getInstance(splash);
        // An interstitial loads asynchronously, so the clicks cannot start until one is ready.
        assertTrue(pumpUntil(() -> manager.admobInterstitial != null));
        AtomicInteger finished = new AtomicInteger();
        boolean[] shown = new boolean[4];
        for (int click = 0; click < 4; click++) {
            assertTrue(pumpUntil(() -> manager.admobInterstitial != null));
            manager.showInterstitial(splash, finished::incrementAndGet);
            // Showing clears admobInterstitial, so null right after the call means this click
            // showed an ad; the next pumpUntil then waits for its replacement to load.
            shown[click] = manager.admobInterstitial == null;
        }
        // Clicks 0 and 3 show an ad and clicks 1 and 2 do not, yet all four complete, so the
        // callback runs whether or not an ad is shown.
        assertEquals(4, finished.get());
        assertTrue(shown[0]);
        assertFalse(shown[1]);
        assertFalse(shown[2]);
        assertTrue(shown[3]);
    }

    @Test
    public void failedAdMobLoadFallsThroughToFacebook() {
        MobileAds.failLoads = true;
        AppTestRunner.startAds();
        AdManager manager = AdManager.getInstance(splash);
        // With AdMob loads failing, readiness is judged by the Facebook interstitial alone.
        assertTrue(pumpUntil(() -> manager.fbInterstitial != null && manager.fbInterstitial.isAdLoaded()));
        AtomicInteger finished = new AtomicInteger();
        manager.showInterstitial(splash, finished::incrementAndGet);
        assertNull(manager.admobInterstitial);
        // isAdLoaded turning false after the call is the sign that the Facebook ad was used up by
        // showing it.
        assertFalse("the Facebook ad was shown", manager.fbInterstitial.isAdLoaded());
        assertEquals(1, finished.get());
    }

    @Test
    public void bannerAndNativeSlotsBindTheLoadedAdsTexts() {
        AppTestRunner.startAds();
        bannerad_View_Fix_h banner = new bannerad_View_Fix_h(splash, null);
        nativad_View nativeView = new nativad_View(splash, null);
        assertTrue(pumpUntil(() -> banner.findViewById(R.id.ad_headline) != null
                && nativeView.findViewById(R.id.ad_headline) != null));
        String bannerHeadline = ((TextView) banner.findViewById(R.id.ad_headline)).getText().toString();
        String nativeHeadline = ((TextView) nativeView.findViewById(R.id.ad_headline)).getText().toString();
        // Either of the two loaded AdMob native ads may land in either slot, so each headline is
        // matched by pattern rather than exact text.
        assertTrue(bannerHeadline, bannerHeadline.matches("Ad admob-native-[12]"));
        assertTrue(nativeHeadline, nativeHeadline.matches("Ad admob-native-[12]"));
    }

    @Test
    public void failedNativeLoadFallsThroughToTheNextNetwork() {
        MobileAds.failLoads = true;
        AppTestRunner.startAds();
        nativad_View nativeView = new nativad_View(splash, null);
        assertTrue(pumpUntil(() -> nativeView.findViewById(R.id.native_ad_title) != null));
        assertEquals("Ad fb-native-1", ((TextView) nativeView.findViewById(R.id.native_ad_title)).getText().toString());
        // Measuring at an exact 1080 px width and at most 1920 px height, then laying out, gives
        // the views real sizes, so a zero height means that part of the card is collapsed.
        nativeView.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.AT_MOST));
        nativeView.layout(0, 0, nativeView.getMeasuredWidth(), nativeView.getMeasuredHeight());
        assertTrue("the card shows its title", nativeView.findViewById(R.id.native_ad_title).getHeight() > 0);
        assertTrue("and its button", nativeView.findViewById(R.id.native_ad_call_to_action).getHeight() > 0);
    }
}
