package app.ads;

import static com.lanvolix.livecrickettv.AppTestRunner.SERVER;
import static com.lanvolix.livecrickettv.AppTestRunner.pumpUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.facebook.ads.AudienceNetworkAds;
import com.lanvolix.livecrickettv.AppTestRunner;
import com.lanvolix.livecrickettv.R;
import com.pesonal.adsdk.ADS_SplashActivity;
import com.pesonal.adsdk.bannerad.bannerad_View_Fix_h;
import com.pesonal.adsdk.nativad.nativad_View;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(AppTestRunner.class)
public class AdManagerTest {
    private final String servedConfig = SERVER.config;
    private ADS_SplashActivity splash;
    private boolean ready;
    private JSONObject loaded;
    private String updateLink;

    private final SplashCallback callback = new SplashCallback() {
        @Override
        public void onReady() {
            ready = true;
        }

        @Override
        public void onConfigLoaded(JSONObject json) {
            loaded = json;
        }

        @Override
        public void onUpdateRequired(String url) {
            updateLink = url;
        }

        @Override
        public void restartSplash() {
        }
    };

    @Before
    public void loadsSucceed() {
        g.i.b.d.a.o_2.failLoads = false;
        AudienceNetworkAds.failLoads = false;
        splash = Robolectric.buildActivity(ADS_SplashActivity.class).setup().get();
    }

    @After
    public void restoreConfig() {
        SERVER.config = servedConfig;
    }

    /** Requests the config as the splash does and waits for the outcome. */
    private void requestConfig() {
        AppTestRunner.fetchConfig(splash, callback);
        assertTrue(pumpUntil(() -> ready || updateLink != null));
    }

    @Test
    public void servedConfigIsDecodedStoredAndReady() throws Exception {
        requestConfig();
        assertTrue(ready);
        assertTrue(AdManager.prefs.getString("response", "").contains("adshow_platforms"));
        assertEquals("3,8,15", loaded.getJSONObject("encode").getString("encode_key"));
        assertEquals(SERVER.url() + "/livetv/", AdManager.getInstance(splash).getLiveTvLink());
    }

    @Test
    public void versionOutsideTheListAsksForTheUpdate() {
        SERVER.config = servedConfig.replace("\"update_status\": \"0\"", "\"update_status\": \"1\"")
                .replace("\"version_codes\": \"1\"", "\"version_codes\": \"2,3\"");
        requestConfig();
        assertFalse(ready);
        assertEquals(SERVER.url() + "/update/LiveCricketTV.apk", updateLink);
    }

    @Test
    public void interstitialShowsOnEveryThirdClick() {
        requestConfig();
        AdManager manager = AdManager.getInstance(splash);
        assertTrue(pumpUntil(() -> manager.admobInterstitial != null));
        AtomicInteger finished = new AtomicInteger();
        boolean[] shown = new boolean[4];
        for (int click = 0; click < 4; click++) {
            assertTrue(pumpUntil(() -> manager.admobInterstitial != null));
            manager.showInterstitial(splash, finished::incrementAndGet);
            shown[click] = manager.admobInterstitial == null;
        }
        assertEquals(4, finished.get());
        assertTrue(shown[0]);
        assertFalse(shown[1]);
        assertFalse(shown[2]);
        assertTrue(shown[3]);
    }

    @Test
    public void failedAdMobLoadFallsThroughToFacebook() {
        g.i.b.d.a.o_2.failLoads = true;
        requestConfig();
        AdManager manager = AdManager.getInstance(splash);
        assertTrue(pumpUntil(() -> manager.fbInterstitial != null && manager.fbInterstitial.isAdLoaded()));
        AtomicInteger finished = new AtomicInteger();
        manager.showInterstitial(splash, finished::incrementAndGet);
        assertNull(manager.admobInterstitial);
        assertFalse("the Facebook ad was shown", manager.fbInterstitial.isAdLoaded());
        assertEquals(1, finished.get());
    }

    @Test
    public void bannerAndNativeSlotsBindTheLoadedAdsTexts() {
        requestConfig();
        bannerad_View_Fix_h banner = new bannerad_View_Fix_h(splash, null);
        nativad_View nativeView = new nativad_View(splash, null);
        assertTrue(pumpUntil(() -> banner.findViewById(R.id.ad_headline) != null
                && nativeView.findViewById(R.id.ad_headline) != null));
        String bannerHeadline = ((TextView) banner.findViewById(R.id.ad_headline)).getText().toString();
        String nativeHeadline = ((TextView) nativeView.findViewById(R.id.ad_headline)).getText().toString();
        assertTrue(bannerHeadline, bannerHeadline.matches("Ad admob-native-[12]"));
        assertTrue(nativeHeadline, nativeHeadline.matches("Ad admob-native-[12]"));
        assertNotNull(((TextView) nativeView.findViewById(R.id.ad_call_to_action)).getText());
    }

    @Test
    public void failedNativeLoadFallsThroughToTheNextNetwork() {
        g.i.b.d.a.o_2.failLoads = true;
        requestConfig();
        nativad_View nativeView = new nativad_View(splash, null);
        assertTrue(pumpUntil(() -> nativeView.findViewById(R.id.native_ad_title) != null));
        assertEquals("Ad fb-native-1", ((TextView) nativeView.findViewById(R.id.native_ad_title)).getText().toString());
    }
}
