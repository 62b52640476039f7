/*
 * Reads a cached JSON app configuration from shared preferences, copies its ad settings into
 * static fields and preference keys, and serves banner, native and interstitial ads from several
 * ad networks, falling back from one network to the next. The constructor and fetchRemoteConfig
 * parse the same stored "response" string. fetchRemoteConfig then runs the version check and, when
 * the server status allows, calls initSdks, which initializes the enabled SDKs, preloads
 * interstitials and reports readiness through SplashCallback. Each ad request builds an ordered
 * platform list from the stored sequence and rotation settings, tries the first entry, and on a
 * skip or failure removes that entry through the matching next*Platform method and tries the new
 * first entry. Interstitial completion is reported through the single static pendingCallback,
 * which clearPendingCallback fires once and then clears.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.greedygame.core.AppConfig;
import com.greedygame.core.GreedyGameAds;
import com.greedygame.core.adview.general.GGAdview;
import com.greedygame.core.interstitial.general.GGInterstitialAd;
import com.greedygame.core.interstitial.general.GGInterstitialEventsListener;
import com.greedygame.core.models.general.AdErrors;
import com.greedygame.core.models.general.InitErrors;
import com.lanvolix.livecrickettv.R;
import com.startapp.android.publish.ads.nativead.NativeAdPreferences;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

import g.i.b.d.f.a.a60;
import g.i.b.d.f.a.aq;
import g.i.b.d.f.a.bs;
import g.i.b.d.f.a.cr;
import g.i.b.d.f.a.d90;
import g.i.b.d.f.a.iq;
import g.i.b.d.f.a.ir;
import g.i.b.d.f.a.iu;
import g.i.b.d.f.a.ju;
import g.i.b.d.f.a.kr;
import g.i.b.d.f.a.ut;
import g.i.b.d.f.a.ux;
import g.i.b.d.f.a.vt;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;

/**
 * Configuration and the Activity are static and shared by every instance, while each instance
 * holds its own per-request platform lists and loaded interstitial objects; getInstance keeps one
 * instance so both kinds of state stay in step.
 */
public class AdManager {


    /**
     * Both rotation counters start at -1 because each load increments before use, so the first
     * banner or native request uses rotation 0 and the alternate list's first entry leads.
     */
    public static int bannerRotation = -1;
    public static int nativeRotation = -1;

    /**
     * Counts every interstitial request, including requests skipped by the click limit and
     * requests made while ads are off. Starting at -1 makes the first request see 0, and 0 is a
     * multiple of any limit, so the first request qualifies to show an ad.
     */
    public static int interstitialCounter = -1;
    /**
     * Advances only after the click-limit gate passes, and its remainder modulo the alternate list
     * length picks which platform leads that request's list.
     */
    public static int interstitialRotation = -1;

    public static String appLink = "";
    /**
     * Interstitial ids from the admob "ins1" and "ins2" keys; loadAdmobInterstitial alternates
     * between A and B through the which_id_admob preference.
     */
    public static String admobInterstitialIdA = "";
    public static String admobInterstitialIdB = "";
    /**
     * Native ids from "nativ1" and "nativ2"; the AdMob branches of both loadNativeAd and
     * loadBannerPlatform draw from these two ids.
     */
    public static String admobNativeIdA = "";
    public static String admobNativeIdB = "";
    public static String telegramLink = "";
    /**
     * From "adshow_clickcount". A value of 0 lets every interstitial request through; with 3,
     * requests with counter values 0, 3, 6 show an ad and the others finish at once.
     */
    public static int clickCountLimit;
    /**
     * Read from the "unity" object's "app_id" and passed to the GreedyGame AppConfig builder in
     * initSdks.
     */
    public static String unityAppId = "";
    /**
     * The four sdkx unit fields are filled by position from the comma-separated "banner" value of
     * the "qureka" object: index 0 rewarded, 1 interstitial, 2 native, 3 banner.
     */
    public static String sdkxInterstitialUnit = "";
    public static String sdkxRewardedUnit = "";
    public static String sdkxNativeUnit = "";
    public static String sdkxBannerUnit = "";
    /**
     * Facebook ids come in A/B pairs; each pair is alternated through its own which_id_fb*
     * preference key.
     */
    public static String fbInterstitialIdA = "";
    public static String fbInterstitialIdB = "";
    public static String fbBannerIdA = "";
    public static String fbBannerIdB = "";
    public static String fbNativeIdA = "";
    public static String fbNativeIdB = "";
    /**
     * Checked only by the AppNext branches, which skip to the next platform when it is empty or
     * qurekaStatus is 0.
     */
    public static String qurekaAppId = "";
    public static String startAppId = "";
    /**
     * Comma-separated list from the "qureka" object's "gifs" key, handed out one entry at a time
     * by nextGifUrl.
     */
    public static String gifUrls = "";
    public static String sdkxBannerConfig = "";
    /**
     * App-open ids alternated by getAppOpenId; isAppOpenEnabled looks only at id A.
     */
    public static String appOpenIdA = "";
    public static String appOpenIdB = "";


    /**
     * When 1, showInterstitialPlatform opens a two-second progress dialog before showing a ready
     * interstitial; any other value shows it at once. It is also stored under the
     * "app_needInternet" key.
     */
    public static int dialogBeforeAd;
    /**
     * A value of 1 turns on the version check in fetchRemoteConfig.
     */
    public static int updateStatus;   //for update app
    /**
     * Comma-separated version codes; fetchRemoteConfig lets the app continue only when the running
     * version code is one of them.
     */
    public static String versionCodes = "";
    public static String updateLink = "";
    /**
     * Starts at 1 so ads stay on until a config is parsed; 0 makes every load method return at
     * once and every show method finish its callback immediately.
     */
    public static int adShowStatus = 1;
    /**
     * Saved as "app_howShowAd": 0 uses the plain sequence, 1 puts a rotating entry first, and any
     * other value builds no platform list.
     */
    public static int adShowType;
    public static int donateStatus;
    public static String donateLink = "";
    /**
     * Both fields are read from the same "adshow_platforms" key, so the rotating choice and the
     * fallback queue draw from the same names.
     */
    public static String adPlatforms = "";
    public static String alternatePlatforms = "";
    /**
     * The four enabled flags are 1 or 0, set by a substring test on "adshow_platforms"; load and
     * show paths compare against them before using an SDK.
     */
    public static int admobEnabled;
    public static int facebookEnabled;
    public static int startAppEnabled;
    public static int sdkxEnabled;
    public static int qurekaStatus;
    /**
     * From the top-level "STATUS" flag; fetchRemoteConfig initializes SDKs and reports readiness
     * only when it is true.
     */
    public static boolean serverStatus;
    public static AdManager instance;
    /**
     * Set by every constructor call; initSdks, preloads and ad loads all use this Activity rather
     * than the context passed to a show method.
     */
    public static Activity activity;
    public static SharedPreferences prefs;
    /**
     * One shared slot for the current interstitial completion callback. A new show request
     * overwrites it, and each path that finishes it sets it back to null so it fires at most once.
     */
    public static OnFinishedCallback pendingCallback;

    /**
     * Created and set loading in initSdks only when StartApp is enabled with an app id; the
     * StartApp interstitial branches use it without a null check.
     */
    public static StartAppAd startAppInterstitial;
    public String fbBannerUnitId;
    /**
     * Null until an AdMob load succeeds and reset to null when a load fails; both show paths treat
     * null as not ready and move to the next platform.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitial;
    /**
     * Replaced with a new object on every preloadAds call; show paths check isAdLoaded and start a
     * new load when it is not ready.
     */
    public InterstitialAd fbInterstitial;
    public GGInterstitialAd greedyInterstitial;

    /**
     * A new dialog is created on every showInterstitialPlatform call, and the countdown timers
     * dismiss whatever this field holds when they finish.
     */
    public Dialog adDialog;

    /**
     * Per-request queues: a sequence method rebuilds its list, and the next*Platform methods
     * remove the failed first entry before trying the new first entry.
     */
    public ArrayList<String> bannerPlatforms = new ArrayList<>();
    public ArrayList<String> nativePlatforms = new ArrayList<>();
    public ArrayList<String> interstitialPlatforms = new ArrayList<>();

    /**
     * Set from the reset flag of the most recent interstitial request.
     */
    public boolean isFirstLoad;

    /**
     * Parses the cached "response" JSON into the static fields and copies feature links and ad
     * settings into preference keys. Any exception ends parsing silently: fields already assigned
     * keep their new values and the rest keep their previous ones. The editor is applied before
     * the ad network objects are read, so a missing network object still leaves the feature keys
     * written.
     */
    public AdManager(Activity act) {
        activity = act;
        // The preference file is named after the package; the feature getters reopen this same
        // file.
        prefs = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);

        String response = prefs.getString("response", "");
        // With no cached response nothing is parsed, and every static keeps its default or its
        // earlier value.
        if (!response.isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                JSONObject appData = jsonObject.getJSONObject("app_data");

                appLink = jsonObject.getString("app_link");
                telegramLink = jsonObject.getString("telegram_link");
                serverStatus = jsonObject.getBoolean("STATUS");

                // Numeric settings arrive as strings; a non-numeric value makes parseInt throw,
                // and the outer catch stops parsing at that field.
                updateStatus = Integer.parseInt(appData.getString("update_status"));
                versionCodes = appData.getString("version_codes");
                updateLink = appData.getString("update_link");

                donateStatus = Integer.parseInt(appData.getString("donate_status"));
                donateLink = appData.getString("donate_link");

                adShowStatus = Integer.parseInt(jsonObject.getJSONObject("ad").getString("adshow_status"));
                // A stored "is_ad" of false overrides the server and turns ads off for this run.
                if (!prefs.getBoolean("is_ad", true))
                    adShowStatus = 0;

                dialogBeforeAd = Integer.parseInt(jsonObject.getJSONObject("ad").getString("dialog_befor_ad"));
                adShowType = Integer.parseInt(jsonObject.getJSONObject("ad").getString("adshow_type"));
                adPlatforms = jsonObject.getJSONObject("ad").getString("adshow_platforms");
                // Reads the same key as the line above, so the alternate list and the sequence are
                // identical strings.
                alternatePlatforms = jsonObject.getJSONObject("ad").getString("adshow_platforms");
                clickCountLimit = Integer.parseInt(jsonObject.getJSONObject("ad").getString("adshow_clickcount"));

                // The sports, livetv, movies and series objects are only stored in preferences,
                // where the is*Enabled and get*Link methods read them back.
                JSONObject sports = jsonObject.getJSONObject("sports");
                int sportsStatus = Integer.parseInt(sports.getString("status"));
                String sportsLink = sports.getString("link");

                JSONObject livetv = jsonObject.getJSONObject("livetv");
                int livetvStatus = Integer.parseInt(livetv.getString("status"));
                String livetvLink = livetv.getString("link");

                JSONObject movies = jsonObject.getJSONObject("movies");
                int moviesStatus = Integer.parseInt(movies.getString("status"));
                String moviesLink = movies.getString("link");

                JSONObject series = jsonObject.getJSONObject("series");
                int seriesStatus = Integer.parseInt(series.getString("status"));
                String seriesLink = series.getString("link");

                // All keys go into one editor and are applied together; apply updates the
                // in-memory values at once and writes to disk in the background.
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("apk_link", appLink);
                editor.putString("telegram_link", telegramLink);
                editor.putInt("app_needInternet", dialogBeforeAd);
                editor.putInt("app_updateAppDialogStatus", updateStatus);
                editor.putString("app_versionCode", versionCodes);
                editor.putString("app_newPackageName", updateLink);
                editor.putInt("app_adShowStatus", adShowStatus);
                editor.putString("donate_link", donateLink);
                editor.putInt("donate_status", donateStatus);
                editor.putInt("app_howShowAd", adShowType);
                // The sequence and rotation methods read the ad settings back from these
                // preference keys, not from the static fields.
                editor.putString("app_adPlatformSequence", adPlatforms);
                editor.putString("app_alernateAdShow", alternatePlatforms);
                editor.putInt("app_mainClickCntSwAd", clickCountLimit);

                editor.putInt("sports_status", sportsStatus);
                editor.putString("sports_link", sportsLink);

                editor.putInt("livetv_status", livetvStatus);
                editor.putString("livetv_link", livetvLink);

                editor.putInt("movies_status", moviesStatus);
                editor.putString("movies_link", moviesLink);

                editor.putInt("series_status", seriesStatus);
                editor.putString("series_link", seriesLink);
                editor.apply();

                // getJSONObject throws when the "admob" object is missing, even if AdMob is not
                // listed, and that ends parsing through the outer catch.
                JSONObject admobJSON = jsonObject.getJSONObject("ad").getJSONObject("admob");
                // contains is a case-sensitive substring test on the raw list, so "Facebook" below
                // also matches a "Facebookaudiencenetwork" entry.
                if (jsonObject.getJSONObject("ad").getString("adshow_platforms").contains("Admob"))
                    admobEnabled = 1;
                else admobEnabled = 0;

                String admobBanner1 = admobJSON.getString("banner1");
                String admobBanner2 = admobJSON.getString("banner2");
                admobInterstitialIdA = admobJSON.getString("ins1");
                admobInterstitialIdB = admobJSON.getString("ins2");
                admobNativeIdA = admobJSON.getString("nativ1");
                admobNativeIdB = admobJSON.getString("nativ2");
                // App-open ids are read here, so a config without "app_open1" or "app_open2" stops
                // parsing before the Facebook ids.
                appOpenIdA = admobJSON.getString("app_open1");
                appOpenIdB = admobJSON.getString("app_open2");

                JSONObject facebookJSON = jsonObject.getJSONObject("ad").getJSONObject("facebook");
                if (jsonObject.getJSONObject("ad").getString("adshow_platforms").contains("Facebook"))
                    facebookEnabled = 1;
                else facebookEnabled = 0;

                fbBannerIdA = facebookJSON.getString("banner1");
                fbBannerIdB = facebookJSON.getString("banner2");
                fbInterstitialIdA = facebookJSON.getString("ins1");
                fbInterstitialIdB = facebookJSON.getString("ins2");
                fbNativeIdA = facebookJSON.getString("nativ1");
                fbNativeIdB = facebookJSON.getString("nativ2");

                // The StartApp flag is set from the "Startapp" substring, while the platform lists
                // are matched elsewhere against the exact name "StartApp".
                JSONObject startAppJSON = jsonObject.getJSONObject("ad").getJSONObject("startapp");
                if (jsonObject.getJSONObject("ad").getString("adshow_platforms").contains("Startapp"))
                    startAppEnabled = 1;
                else startAppEnabled = 0;
                startAppId = startAppJSON.getString("app_id");

                JSONObject sdkxJSON = jsonObject.getJSONObject("ad").getJSONObject("unity");
                JSONObject qurekaJSON = jsonObject.getJSONObject("ad").getJSONObject("qureka");
                // The sdkx units are parsed only when "sdkx" is listed; otherwise the flag is 0
                // and the unit fields keep their previous values.
                if (jsonObject.getJSONObject("ad").getString("adshow_platforms").contains("sdkx")){
                    sdkxEnabled = 1;
                    sdkxBannerConfig = qurekaJSON.getString("banner");
                    // A config with fewer than four entries throws ArrayIndexOutOfBoundsException
                    // part way through. For example "r1,i1" sets the rewarded and interstitial
                    // units and leaves the native and banner units unchanged, and the empty catch
                    // lets parsing continue.
                    try {
                        String[] arr = sdkxBannerConfig.split(",");
                        sdkxRewardedUnit = arr[0];
                        sdkxInterstitialUnit = arr[1];
                        sdkxNativeUnit = arr[2];
                        sdkxBannerUnit = arr[3];
                    }catch (Exception e){
                    }
                }
                else sdkxEnabled = 0;

                // Read after the sdkx block, so a missing "unity" or "qureka" object has already
                // ended parsing by the time this runs.
                unityAppId = sdkxJSON.getString("app_id");
                qurekaStatus = Integer.parseInt(qurekaJSON.getString("status"));
                qurekaAppId = qurekaJSON.getString("app_id");
                gifUrls = qurekaJSON.getString("gifs");


            } catch (Exception e) {
            }
        }
    }

    /**
     * Returns one shared instance. A later call with a different Activity gets the existing
     * instance, and the static activity is not updated because the constructor does not run again.
     */
    public static AdManager getInstance(Activity act) {
        if (instance == null) {
            instance = new AdManager(act);
        }
        return instance;
    }

    /**
     * Starts each enabled SDK using the static activity, so a constructor call must come first.
     * When sdkx is on, readiness is reported only from the GreedyGame init callback. Otherwise
     * interstitials are preloaded at once and callback is not touched, which lets callers pass
     * null in that case.
     */
    public static void initSdks(SplashCallback callback) {
        // Initialization is not awaited here; the completion listener is empty and loads may begin
        // before AdMob finishes.
        if (admobEnabled == 1)
            MobileAds.initialize(activity, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });
        if (facebookEnabled == 1)
            AudienceNetworkAds.initialize(activity);

        // StartApp is started only with a non-empty app id, and only in that case is the static
        // interstitial created and set loading.
        if (startAppEnabled == 1 && !startAppId.isEmpty()) {
            StartAppSDK.init(activity, startAppId, false);
            StartAppAd.disableSplash();
            startAppInterstitial = new StartAppAd(activity);
            startAppInterstitial.loadAd(StartAppAd.AdMode.AUTOMATIC);
        }

        if (sdkxEnabled == 1) {
            AppConfig appConfig = new AppConfig.Builder(activity)
                    .withAppId(unityAppId)
                    .build();

            // Success and failure both run the same steps, so the splash always moves on once
            // GreedyGame answers: preload, report ready, then fire any pending interstitial
            // callback.
            g.j.b.i.b initListener = new g.j.b.i.b() {
                @Override
                public void onInitFailed(InitErrors error) {
                    Log.e("my_log_gg", "onInitFailed: ");
                    // Goes through getInstance, so the preload runs on the shared instance whose
                    // fields the show methods read.
                    AdManager.getInstance(activity).preloadAds();
                    callback.onReady();

                    // An interstitial requested before init finished is released here, so its
                    // caller is not left waiting.
                    if (pendingCallback != null) {
                        pendingCallback.onFinished();
                        pendingCallback = null;
                    }

                }

                @Override
                public void onInitSuccess() {
                    Log.e("my_log_gg", "onInitSuccess: ");
                    AdManager.getInstance(activity).preloadAds();
                    callback.onReady();

                    if (pendingCallback != null) {
                        pendingCallback.onFinished();
                        pendingCallback = null;
                    }
                }
            };

            GreedyGameAds.Companion.initWith(appConfig, initListener);
        } else {
            // Without sdkx the preload starts immediately and callback is not used.
            AdManager.getInstance(activity).preloadAds();
        }

    }

    /**
     * Builds this request's banner platform list from the stored mode and tries its first entry.
     * In mode 1 with list "Admob,Facebookaudiencenetwork,StartApp" and rotation 4, 4 % 3 = 1 puts
     * Facebookaudiencenetwork first, followed by Admob and StartApp in sequence order.
     */
    public void loadBanner(ViewGroup adNativeContainer, BannerSlot callback) {
        if (adShowStatus == 0) {
            return;
        }
        // Incremented before the list is built so consecutive banners rotate through the alternate
        // entries; requests made while ads are off do not advance it.
        bannerRotation++;
        int howShowAd = prefs.getInt("app_howShowAd", 0);
        String appAdPlatformSequence = prefs.getString("app_adPlatformSequence", "");
        String appAlernateAdShow = prefs.getString("app_alernateAdShow", "");
        bannerPlatforms = new ArrayList<>();
        // Mode 0 copies the sequence as it stands, so the first listed platform is always tried
        // first.
        if (howShowAd == 0) {
            if (!appAdPlatformSequence.isEmpty()) {
                String[] queue = appAdPlatformSequence.split(",");
                for (int i = 0; i < queue.length; i++) {
                    bannerPlatforms.add(queue[i]);
                }
            }
        } else if (howShowAd == 1) {
            if (!appAlernateAdShow.isEmpty()) {

                String[] stringArray = appAlernateAdShow.split(",");
                // Only indexes 0 through 10 are checked, so an entry is chosen only when the
                // remainder is at most 10, and at most one entry is added because the remainder
                // matches a single index.
                for (int i = 0; i <= 10; i++) {
                    if (bannerRotation % stringArray.length == i) {
                        bannerPlatforms.add(stringArray[i]);
                    }
                }
                // Every sequence entry that differs from the rotating pick is appended as a
                // fallback, in sequence order; duplicates in the sequence are appended more than
                // once.
                String[] queue = appAdPlatformSequence.split(",");
                for (int i = 0; i < queue.length; i++) {
                    // When no rotating entry was chosen the list stays empty, so no fallbacks are
                    // added and nothing loads.
                    if (bannerPlatforms.size() != 0) {
                        String adPlatform = bannerPlatforms.get(0);
                        if (!adPlatform.equals(queue[i])) {
                            bannerPlatforms.add(queue[i]);
                        }
                    }
                }
            }
        }


        // Unity and AppNext entries are removed ignoring case; stepping i back after a removal
        // re-checks the entry that shifted into the freed slot.
        for (int i = 0; i < bannerPlatforms.size(); i++) {
            if (bannerPlatforms.get(i).equalsIgnoreCase("Unity") || bannerPlatforms.get(i).equalsIgnoreCase("AppNext")) {
                bannerPlatforms.remove(i);
                i--;
            }
        }

        // An empty list ends the request here without touching the container or the slot.
        if (bannerPlatforms.size() != 0) {
            loadBannerPlatform(bannerPlatforms.get(0), adNativeContainer, callback);
        }
    }

    /**
     * Loads one native ad from the named platform into the container. Each branch skips to
     * nextNativePlatform when the platform's id is empty or its flag is off; otherwise it starts
     * an asynchronous load and hands the listener this manager, the slot and the container. Names
     * are matched exactly and with case, so an unknown name also moves on.
     */
    public final void loadNativeAd(String adPlatform, ViewGroup adNativeContainer, NativeSlot callback) {

        if (adPlatform.equals("Admob")) {
            String placementID = "";
            SharedPreferences.Editor edit = prefs.edit();

            // The preference toggles on every call: a stored 0 selects id A and stores 1, and the
            // next call selects id B and stores 0. loadBannerPlatform's AdMob branch uses the same
            // key, so banner and native requests share one alternation.
            if (prefs.getInt("which_id_admob_nativ", 0) == 0) {
                edit.putInt("which_id_admob_nativ", 1).apply();
                placementID = admobNativeIdA;
            } else {
                edit.putInt("which_id_admob_nativ", 0).apply();
                placementID = admobNativeIdB;
            }
            // The toggle has already advanced, so even a skipped AdMob attempt changes which id
            // the next request uses.
            if (!placementID.isEmpty() && admobEnabled != 0) {
                g.i.b.d.c.k_2.k(activity, "context cannot be null");
                ir clientApi = kr.f.b;
                a60 adapterCreator = new a60();
                // The loader is assembled step by step from the chosen placement id; each later
                // registration step has its own RemoteException catch that logs the message and
                // continues, so one failed step does not stop the rest.
                bs loaderBuilder = (bs) new cr(clientApi, activity, placementID, adapterCreator).d(activity, false);

                // The loaded-ad adapter and the listener below both receive this manager, the slot
                // and the container.
                AdMobNativeLoadedAdapter nativeLoadedAdapter = new AdMobNativeLoadedAdapter(AdManager.this, callback, adNativeContainer);
                try {
                    loaderBuilder.P2(new d90(nativeLoadedAdapter));
                } catch (RemoteException e) {
                    g.i.b.d.c.k_2.I3("Failed to add google native ad listener", e);
                }

                AdMobNativeListener adListener = new AdMobNativeListener(AdManager.this, adNativeContainer, callback);
                try {
                    loaderBuilder.U2(new aq(adListener));
                } catch (RemoteException e) {
                    g.i.b.d.c.k_2.I3("Failed to set AdListener.", e);
                }

                NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
                NativeAdOptions adOptions = optionsBuilder.build();
                try {
                    loaderBuilder.w1(new ux(adOptions));
                } catch (RemoteException e) {
                    g.i.b.d.c.k_2.I3("Failed to specify native ad options", e);
                }

                AdLoader adLoader;
                try {
                    // If building the loader fails, a loader wrapping a new fallback object is
                    // used instead, so the request step below always has a loader to call.
                    adLoader = new AdLoader(activity, loaderBuilder.b(), iq.a);
                } catch (RemoteException e) {
                    g.i.b.d.c.k_2.x3("Failed to build AdLoader.", e);
                    ju fallbackLoader = new ju();
                    adLoader = new AdLoader(activity, new iu(fallbackLoader), iq.a);
                }
                ut requestBuilder = new ut();
                requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                vt adRequest = new vt(requestBuilder);
                // A RemoteException while requesting is only logged; this method does not call
                // nextNativePlatform after that failure.
                try {
                    adLoader.c.L(adLoader.a.a(adLoader.b, adRequest));
                } catch (RemoteException e) {
                    g.i.b.d.c.k_2.x3("Failed to load ad.", e);
                }
            } else {
                nextNativePlatform(adNativeContainer, callback);
            }

        } else if (adPlatform.equals("Facebookaudiencenetwork")) {
            // Facebook native ids alternate through their own "which_id_fb_nativ" key, independent
            // of the AdMob toggle.
            SharedPreferences.Editor edit = prefs.edit();
            String placementID = "";
            if (prefs.getInt("which_id_fb_nativ", 0) == 0) {
                edit.putInt("which_id_fb_nativ", 1).apply();
                placementID = fbNativeIdA;
            } else {
                edit.putInt("which_id_fb_nativ", 0).apply();
                placementID = fbNativeIdB;
            }
            if (!placementID.isEmpty() && facebookEnabled != 0) {

                // A new NativeAd is created for each request and passed to its listener together
                // with the slot and container.
                NativeAd nativeAd = new NativeAd(activity, placementID);
                NativeAdListener adListener = new FacebookNativeListener(AdManager.this, adNativeContainer, callback, nativeAd);
                nativeAd.loadAd(
                        nativeAd.buildLoadAdConfig()
                                .withAdListener(adListener)
                                .build());
            } else {
                nextNativePlatform(adNativeContainer, callback);
            }

        } else if (adPlatform.equals("AppNext")) {
            // The sequence methods strip AppNext, so this branch runs only when a caller passes
            // the name directly; when the id is set and the status is on, nothing is loaded.
            if (qurekaAppId.isEmpty() || qurekaStatus == 0) {
                nextNativePlatform(adNativeContainer, callback);
            }
        } else if (adPlatform.equals("StartApp")) {
            // Each StartApp native request creates its own StartAppNativeAd with automatic image
            // download turned on.
            if (!startAppId.isEmpty() && startAppEnabled != 0) {
                StartAppNativeAd nativeAd = new StartAppNativeAd(activity);
                StartAppNativeListener adEventListener = new StartAppNativeListener(AdManager.this, nativeAd, callback, adNativeContainer);
                NativeAdPreferences basePrefs = new NativeAdPreferences();
                basePrefs.setAutoBitmapDownload(true);
                basePrefs.setPrimaryImageSize(4);
                nativeAd.loadAd(basePrefs, adEventListener);
            } else {
                nextNativePlatform(adNativeContainer, callback);

            }
        } else if (adPlatform.equals("sdkx")) {

            Log.e("GGADS_Nativ","Enter 111");


                String placementID = sdkxNativeUnit;
                if (!placementID.isEmpty() && sdkxEnabled != 0) {

                    Log.e("GGADS_Nativ","Enter eeee");

                    // The inflated sdkx_banner layout replaces every child of the container, so an
                    // earlier ad in the slot is removed before the new one loads.
                    View view = activity.getLayoutInflater().inflate(R.layout.sdkx_banner, adNativeContainer, false);
                    adNativeContainer.removeAllViews();
                    adNativeContainer.addView(view);
                    GGAdview adview = view.findViewById(R.id.banner);
                    adview.setUnitId(placementID);
                    // The maximum size comes from the container's current measured size, which
                    // Android reports as 0 before the container has been laid out.
                    adview.setAdsMaxWidth(adNativeContainer.getWidth());
                    adview.setAdsMaxHeight(adNativeContainer.getHeight());

                    adview.loadAd(new GreedyNativeListener(AdManager.this, adNativeContainer, callback));

                } else {
                    nextNativePlatform(adNativeContainer, callback);
                }

        } else {
            // Unmatched platform names fall through to the next entry rather than ending the
            // chain.
            nextNativePlatform(adNativeContainer, callback);
        }
    }

    /**
     * Builds the native platform list the same way loadBanner does, but with nativeRotation and
     * nativePlatforms, so banner and native rotations advance independently. For example, with
     * three alternate entries the fifth native request has rotation 4 and puts entry 1 first.
     */
    public void loadNativeAdSequence(ViewGroup adNativeContainer, NativeSlot callback) {
        if (adShowStatus == 0) {
            return;
        }
        nativeRotation++;
        int howShowAd = prefs.getInt("app_howShowAd", 0);
        String appAdPlatformSequence = prefs.getString("app_adPlatformSequence", "");
        String appAlernateAdShow = prefs.getString("app_alernateAdShow", "");
        nativePlatforms = new ArrayList<>();

        if (howShowAd == 0) {

            if (!appAdPlatformSequence.isEmpty()) {

                String[] queue = appAdPlatformSequence.split(",");
                for (int i = 0; i < queue.length; i++) {
                    nativePlatforms.add(queue[i]);
                }
            }
        } else if (howShowAd == 1) {
            if (!appAlernateAdShow.isEmpty()) {

                String[] stringArray = appAlernateAdShow.split(",");
                // As in the banner list, only remainders 0 through 10 select an entry.
                for (int i = 0; i <= 10; i++) {
                    if (nativeRotation % stringArray.length == i) {
                        nativePlatforms.add(stringArray[i]);
                    }
                }

                String[] queue = appAdPlatformSequence.split(",");
                for (int i = 0; i < queue.length; i++) {
                    if (nativePlatforms.size() != 0) {
                        String adPlatform = nativePlatforms.get(0);
                        if (!adPlatform.equals(queue[i])) {
                            nativePlatforms.add(queue[i]);
                        }
                    }
                }
            }
        }


        // The same Unity and AppNext removal as for banners, with the index stepped back after
        // each removal.
        for (int i = 0; i < nativePlatforms.size(); i++) {
            if (nativePlatforms.get(i).equalsIgnoreCase("Unity") || nativePlatforms.get(i).equalsIgnoreCase("AppNext")) {
                nativePlatforms.remove(i);
                i--;
            }
        }

        // An empty list ends the request without touching the container or the slot.
        if (nativePlatforms.size() != 0) {
            loadNativeAd(nativePlatforms.get(0), adNativeContainer, callback);
        }
    }

    /**
     * Applies the configured click limit, so whether an ad shows depends on interstitialCounter.
     */
    public void showInterstitial(Context context, OnFinishedCallback callback) {
        showInterstitialInternal(callback, false, clickCountLimit, context);
    }

    /**
     * With reset true the limit passed is 0, which skips the counter test, so an ad is attempted
     * on this request whatever the counter holds.
     */
    public void showInterstitialOrSkip(Context context, boolean reset, OnFinishedCallback callback) {
        if (reset) {
            showInterstitialInternal(callback, reset, 0, context);
        } else {
            showInterstitialInternal(callback, reset, clickCountLimit, context);
        }
    }

    /**
     * Shows an interstitial behind a five-second countdown drawn inside the given layout instead
     * of a dialog, and applies no click limit. The layout must contain the R.id.circular_progress
     * view. Only the first platform gets the countdown; any fallback goes through the dialog-based
     * showInterstitialPlatform.
     */
    public void showInterstitialWithProgress(Context context, OnFinishedCallback callback, ViewGroup layout, SimpleExoPlayer player) {
        // reset is read from isFirstLoad and written straight back, so isFirstLoad keeps the value
        // it had.
        boolean reset = isFirstLoad;
        pendingCallback = callback;
        this.isFirstLoad = reset;
        // The counter advances here as well, which shifts the click-limit schedule of later
        // showInterstitial calls.
        interstitialCounter++;
        if (adShowStatus == 0) {
            // Called without a null check, so this method needs a non-null callback.
            callback.onFinished();
            pendingCallback = null;
            return;
        }
        interstitialRotation++;
        {
            int howShowAd = prefs.getInt("app_howShowAd", 0);
            String appAdPlatformSequence = prefs.getString("app_adPlatformSequence", "");
            String appAlernateAdShow = prefs.getString("app_alernateAdShow", "");
            interstitialPlatforms = new ArrayList<>();

            // Same list rules as the other sequences, but a mode outside 0 and 1, or an empty list
            // string for the chosen mode, finishes the callback at once.
            if (howShowAd == 0 && !appAdPlatformSequence.isEmpty()) {
                String[] queue = appAdPlatformSequence.split(",");
                for (int i = 0; i < queue.length; i++) {
                    interstitialPlatforms.add(queue[i]);
                }
            } else if (howShowAd == 1 && !appAlernateAdShow.isEmpty()) {
                String[] stringArray = appAlernateAdShow.split(",");
                for (int i = 0; i <= 10; i++) {
                    if (interstitialRotation % stringArray.length == i) {
                        interstitialPlatforms.add(stringArray[i]);
                    }
                }

                String[] queue = appAdPlatformSequence.split(",");
                for (int i = 0; i < queue.length; i++) {
                    if (interstitialPlatforms.size() != 0) {
                        String adPlatform = interstitialPlatforms.get(0);
                        if (!adPlatform.equals(queue[i])) {
                            interstitialPlatforms.add(queue[i]);
                        }
                    }
                }
            } else {
                if (pendingCallback != null) {
                    pendingCallback.onFinished();
                    pendingCallback = null;
                }

            }

            // When the list ended up empty, the method simply returns; pendingCallback stays set
            // unless the branch above already fired it.
            if (interstitialPlatforms.size() != 0) {
                String adPlatform = interstitialPlatforms.get(0);
                CircularProgressIndicator progressIndicator = layout.findViewById(R.id.circular_progress);

                // A non-null AdMob interstitial starts the countdown and returns; a null one falls
                // through to the fallback call at the end.
                if (adPlatform.equals("Admob") && admobEnabled == 1) {
                    if (admobInterstitial != null) {
                        layout.setVisibility(View.VISIBLE);
                        progressIndicator.setProgress(0, 100);

                        // The timer runs for 5000 ms with 10 ms ticks and receives the progress
                        // view, the player and the layout.
                        AdMobCountdownTimer admobCountdownTimer = new AdMobCountdownTimer(AdManager.this, 5000, 10, progressIndicator, player, layout);
                        admobCountdownTimer.start();
                        return;
                    }

                } else if (adPlatform.equals("Facebookaudiencenetwork") && facebookEnabled == 1) {
                    if (fbInterstitial != null) {

                        if (fbInterstitial.isAdLoaded()) {
                            layout.setVisibility(View.VISIBLE);
                            progressIndicator.setProgress(0, 100);
                            FacebookCountdownTimer facebookCountdownTimer = new FacebookCountdownTimer(AdManager.this, 5000, 10, progressIndicator, player, layout);
                            facebookCountdownTimer.start();
                            return;

                        } else {
                            // An unloaded Facebook ad starts a new load for a later request and
                            // then falls through to the next platform.
                            fbInterstitial.loadAd();
                        }
                    }
                } else if (adPlatform.equals("sdkx") && sdkxEnabled == 1) {
                    if (greedyInterstitial!=null && greedyInterstitial.isAdLoaded()) {
                        layout.setVisibility(View.VISIBLE);
                        progressIndicator.setProgress(0, 100);
                        GreedyCountdownTimer greedyCountdownTimer = new GreedyCountdownTimer(AdManager.this, 5000, 10, progressIndicator, player, layout);
                        greedyCountdownTimer.start();
                        return;

                    } else {
                        // A missing or unloaded GreedyGame ad is reloaded, and this request falls
                        // through to the next platform.
                        loadGreedyInterstitial();
                    }
                }
                else if (adPlatform.equals("StartApp") && startAppEnabled == 1) {

                // StartApp gets the countdown without a readiness check.
                layout.setVisibility(View.VISIBLE);
                progressIndicator.setProgress(0, 100);
                StartAppCountdownTimer startAppCountdownTimer = new StartAppCountdownTimer(AdManager.this, 5000, 10, progressIndicator, player, layout,context);
                startAppCountdownTimer.start();
                return;


                }

                // Reached when the first platform was not ready or not enabled; the fallback uses
                // the dialog-based show path.
                nextInterstitialPlatform(context);
            }
        }



    }

    /**
     * Stores the callback, applies the click limit and builds the interstitial platform list, then
     * hands the first entry to showInterstitialPlatform. With clickCnt 3, counter values 0 and 3
     * pass while 1, 2 and 4 finish the callback at once. A clickCnt of 0 skips the modulo test,
     * which also avoids dividing by zero.
     */
    public void showInterstitialInternal(OnFinishedCallback callback, boolean reset, int clickCnt, Context context) {
        pendingCallback = callback;
        this.isFirstLoad = reset;

        interstitialCounter++;


        // With ads off the callback is finished at once; the null check allows callers that pass
        // no callback.
        if (adShowStatus == 0) {
            if (callback != null) {
                callback.onFinished();
                pendingCallback = null;
            }
            return;
        }

        if (clickCnt == 0 || interstitialCounter % clickCnt == 0) {


        } else {  //not show ad
            if (callback != null) {
                callback.onFinished();
                pendingCallback = null;
            }
            return;
        }

        // Advanced only after the gate passes, so skipped requests do not move the rotation.
        interstitialRotation++;

        {
            int howShowAd = prefs.getInt("app_howShowAd", 0);
            String appAdPlatformSequence = prefs.getString("app_adPlatformSequence", "");
            String appAlernateAdShow = prefs.getString("app_alernateAdShow", "");
            interstitialPlatforms = new ArrayList<>();

            // Same list rules as the other sequences; the else branch finishes the callback
            // because no list can be built.
            if (howShowAd == 0 && !appAdPlatformSequence.isEmpty()) {
                String[] queue = appAdPlatformSequence.split(",");
                for (int i = 0; i < queue.length; i++) {
                    interstitialPlatforms.add(queue[i]);
                }
            } else if (howShowAd == 1 && !appAlernateAdShow.isEmpty()) {
                String[] stringArray = appAlernateAdShow.split(",");
                for (int i = 0; i <= 10; i++) {
                    if (interstitialRotation % stringArray.length == i) {
                        interstitialPlatforms.add(stringArray[i]);
                    }
                }

                String[] queue = appAdPlatformSequence.split(",");
                for (int i = 0; i < queue.length; i++) {
                    if (interstitialPlatforms.size() != 0) {
                        String adPlatform = interstitialPlatforms.get(0);
                        if (!adPlatform.equals(queue[i])) {
                            interstitialPlatforms.add(queue[i]);
                        }
                    }
                }
            } else {
                if (pendingCallback != null) {
                    pendingCallback.onFinished();
                    pendingCallback = null;
                }

            }

            // The list is not filtered for Unity or AppNext here; unmatched names are skipped by
            // showInterstitialPlatform's fallback call.
            if (interstitialPlatforms.size() != 0) {
                showInterstitialPlatform(interstitialPlatforms.get(0), context);
            }
        }



    }

    /**
     * Shows the named platform's interstitial if it is ready, optionally after a two-second
     * progress dialog, and returns; otherwise it moves to nextInterstitialPlatform. Each
     * successful branch returns before the final fallback call, and pendingCallback is left set
     * while an ad is on screen.
     */
    public final void showInterstitialPlatform(String adPlatform, Context context) {
        adDialog = new Dialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.ad_progress_dialog, null);
        adDialog.setContentView(view);
        // The dialog cannot be cancelled, so it stays up until the timer dismisses it.
        adDialog.setCancelable(false);
        adDialog.getWindow().setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);


        if (adPlatform.equals("Admob") && admobEnabled == 1) {
            if (admobInterstitial != null) {
                // With dialogBeforeAd 1 the ad appears only after the two-second countdown; any
                // other value shows it immediately.
                if (dialogBeforeAd == 1) {
                    adDialog.show();
                    CircularProgressIndicator progressIndicator = view.findViewById(R.id.circular_progress);

                    progressIndicator.setProgress(0, 100);

                    new CountDownTimer(2000, 10) {
                        @Override
                        public void onTick(long millisUntilFinished) {

                            // Integer division on the long: 2000 ms left gives 2000 / 10 / 2 = 100
                            // and 1000 ms gives 50, so the indicator falls from 100 toward 0 over
                            // the two seconds.
                            double val = (((millisUntilFinished / 10)) / 2);
                            progressIndicator.setProgress(val, 100);
                        }

                        @Override
                        public void onFinish() {

                            adDialog.dismiss();
                            // The ad is shown on the static activity, not on the context the
                            // dialog was built with.
                            admobInterstitial.show(activity);
                        }
                    }.start();
                } else {
                    admobInterstitial.show(activity);
                }
                return;
            }

        } else if (adPlatform.equals("Facebookaudiencenetwork") && facebookEnabled == 1) {
            if (fbInterstitial != null) {

                if (fbInterstitial.isAdLoaded()) {
                    if (dialogBeforeAd == 1) {
                        adDialog.show();

                        CircularProgressIndicator progressIndicator = view.findViewById(R.id.circular_progress);
                        progressIndicator.setProgress(0, 100);

                        // Same progress formula but with 100 ms ticks, so the Facebook indicator
                        // updates in coarser steps than the others.
                        new CountDownTimer(2000, 100) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                double val = (((millisUntilFinished / 10)) / 2);
                                progressIndicator.setProgress(val, 100);
                            }

                            @Override
                            public void onFinish() {

                                adDialog.dismiss();
                                fbInterstitial.show();
                            }
                        }.start();
                    } else {
                        fbInterstitial.show();
                    }
                    return;
                } else {
                    // Starts a new load for a later request and falls through to the next platform
                    // for this one.
                    fbInterstitial.loadAd();

                }

            }
        } else if (adPlatform.equals("sdkx")) {
            Log.e("sdkx_log", "getResponseFromPref: " + sdkxEnabled);
            // The GreedyGame ad must exist and report loaded; otherwise a fresh load starts and
            // this request falls through to the next platform.
            if (greedyInterstitial!=null && greedyInterstitial.isAdLoaded()) {
                if (dialogBeforeAd == 1) {
                    adDialog.show();
                    CircularProgressIndicator progressIndicator = view.findViewById(R.id.circular_progress);

                    progressIndicator.setProgress(0, 100);

                    new CountDownTimer(2000, 10) {
                        @Override
                        public void onTick(long millisUntilFinished) {

                            double val = (((millisUntilFinished / 10)) / 2);
                            progressIndicator.setProgress(val, 100);
                        }

                        @Override
                        public void onFinish() {

                            adDialog.dismiss();
                            // After the ad closes, the listener set in loadGreedyInterstitial
                            // fires the pending callback and starts the next load.
                            greedyInterstitial.show();
                        }
                    }.start();
                } else {
                    greedyInterstitial.show();
                }
                return;
            } else {
                loadGreedyInterstitial();
            }

        }

        else if (adPlatform.equals("StartApp") && startAppEnabled == 1) {

        // StartApp is shown without a dialog; its listener decides whether the request finishes or
        // moves to the next platform.
        startAppInterstitial.showAd(new AdDisplayListener() {
            @Override
            public void adHidden(Ad ad) {
                // Closing the StartApp ad finishes the pending callback.
                clearPendingCallback();
            }

            @Override
            public void adDisplayed(Ad ad) {

            }

            @Override
            public void adClicked(Ad ad) {

            }

            @Override
            public void adNotDisplayed(Ad ad) {
                // If StartApp cannot display, the chain continues with the next platform using the
                // same context.
                nextInterstitialPlatform(context);
            }
        });

        return;

        }

        // Reached for an unready or disabled platform and for any name no branch matches.
        nextInterstitialPlatform(context);
    }

    /**
     * Loads a banner from the named platform into the container, with the same skip rules as
     * loadNativeAd. The AdMob and StartApp branches build native ads through banner-specific
     * adapters and listeners, and Facebook uses a NativeBannerAd.
     */
    public void loadBannerPlatform(String adPlatform, ViewGroup adNativeContainer, BannerSlot callback) {


        if (adPlatform.equals("Admob")) {
            String placementID = "";
            SharedPreferences.Editor edit = prefs.edit();

            // Shares "which_id_admob_nativ" with loadNativeAd, so a banner request moves the
            // native id alternation too.
            if (prefs.getInt("which_id_admob_nativ", 0) == 0) {
                edit.putInt("which_id_admob_nativ", 1).apply();
                // The AdMob banner path loads with the native ids A and B.
                placementID = admobNativeIdA;
            } else {
                edit.putInt("which_id_admob_nativ", 0).apply();
                placementID = admobNativeIdB;
            }
            if (!placementID.isEmpty() && admobEnabled != 0) {
                g.i.b.d.c.k_2.k(activity, "context cannot be null");
                ir clientApi = kr.f.b;
                a60 adapterCreator = new a60();
                bs loaderBuilder = (bs) new cr(clientApi, activity, placementID, adapterCreator).d(activity, false);

                // Built like the native path, but with the banner adapter and listener, which
                // receive this manager, the banner slot and the container.
                AdMobBannerLoadedAdapter nativeLoadedAdapter = new AdMobBannerLoadedAdapter(AdManager.this, callback, adNativeContainer);
                try {
                    loaderBuilder.P2(new d90(nativeLoadedAdapter));
                } catch (RemoteException e) {
                    g.i.b.d.c.k_2.I3("Failed to add google native ad listener", e);
                }

                AdMobBannerListener adListener = new AdMobBannerListener(AdManager.this, adNativeContainer, callback);
                try {
                    loaderBuilder.U2(new aq(adListener));
                } catch (RemoteException e) {
                    g.i.b.d.c.k_2.I3("Failed to set AdListener.", e);
                }

                NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
                NativeAdOptions adOptions = optionsBuilder.build();
                try {
                    loaderBuilder.w1(new ux(adOptions));
                } catch (RemoteException e) {
                    g.i.b.d.c.k_2.I3("Failed to specify native ad options", e);
                }

                AdLoader adLoader;
                try {
                    adLoader = new AdLoader(activity, loaderBuilder.b(), iq.a);
                } catch (RemoteException e) {
                    g.i.b.d.c.k_2.x3("Failed to build AdLoader.", e);
                    ju fallbackLoader = new ju();
                    adLoader = new AdLoader(activity, new iu(fallbackLoader), iq.a);
                }
                ut requestBuilder = new ut();
                requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                vt adRequest = new vt(requestBuilder);
                try {
                    // A RemoteException here is only logged; the banner chain does not advance
                    // from this point.
                    adLoader.c.L(adLoader.a.a(adLoader.b, adRequest));
                } catch (RemoteException e) {
                    g.i.b.d.c.k_2.x3("Failed to load ad.", e);
                }
            } else {
                nextBannerPlatform(adNativeContainer, callback);

            }

        } else if (adPlatform.equals("Facebookaudiencenetwork")) {
            SharedPreferences.Editor edit = prefs.edit();

            // Facebook banner ids alternate through their own "which_id_fb_banner" key, and the
            // chosen id is kept in fbBannerUnitId.
            if (prefs.getInt("which_id_fb_banner", 0) == 0) {
                edit.putInt("which_id_fb_banner", 1).apply();
                fbBannerUnitId = fbBannerIdA;
            } else {
                edit.putInt("which_id_fb_banner", 0).apply();
                fbBannerUnitId = fbBannerIdB;
            }


            if (!fbBannerUnitId.isEmpty() && facebookEnabled != 0) {
                NativeBannerAd nativeBannerAd = new NativeBannerAd(activity, fbBannerUnitId);
                NativeAdListener adListener = new FacebookNativeBannerListener(AdManager.this, callback, nativeBannerAd, adNativeContainer);
                nativeBannerAd.loadAd(
                        nativeBannerAd.buildLoadAdConfig()
                                .withAdListener(adListener)
                                .build());

            } else {
                nextBannerPlatform(adNativeContainer, callback);

            }

        } else if (adPlatform.equals("AppNext")) {
            // As with native ads, the sequence method strips AppNext, and an enabled AppNext loads
            // nothing.
            if (qurekaAppId.isEmpty() || qurekaStatus == 0) {
                nextBannerPlatform(adNativeContainer, callback);
            }
        } else if (adPlatform.equals("StartApp")) {
            if (!startAppId.isEmpty() && startAppEnabled != 0) {
                StartAppNativeAd nativeAd = new StartAppNativeAd(activity);
                StartAppBannerListener adEventListener = new StartAppBannerListener(AdManager.this, nativeAd, callback, adNativeContainer);
                NativeAdPreferences basePrefs = new NativeAdPreferences();
                basePrefs.setAutoBitmapDownload(true);
                basePrefs.setPrimaryImageSize(4);
                nativeAd.loadAd(basePrefs, adEventListener);
            } else {
                nextBannerPlatform(adNativeContainer, callback);

            }
        } else if (adPlatform.equals("sdkx")) {

            Log.e("GGADS_Banner","Enter 1111");


            String placementID = sdkxBannerUnit;
            if (!placementID.isEmpty() && sdkxEnabled != 0) {

                Log.e("GGADS_Banner","Enter 222222");

                // The sdkx_banner layout replaces the container's children, and the size limits
                // are taken from the container before the unit id is set.
                View view = activity.getLayoutInflater().inflate(R.layout.sdkx_banner, adNativeContainer, false);
                adNativeContainer.removeAllViews();
                adNativeContainer.addView(view);
                GGAdview adview = view.findViewById(R.id.banner);
                adview.setAdsMaxWidth(adNativeContainer.getWidth());
                adview.setAdsMaxHeight(adNativeContainer.getHeight());
                adview.setUnitId(placementID);

                adview.loadAd(new GreedyBannerListener(AdManager.this, adNativeContainer, callback));
            } else {
                nextBannerPlatform(adNativeContainer, callback);
            }

        } else {
            // Unmatched names move on to the next banner platform.
            nextBannerPlatform(adNativeContainer, callback);
        }
    }

    /**
     * Each feature getter reopens the package-named preference file, reassigns the shared prefs
     * field and reads the values the constructor or fetchRemoteConfig stored, with an empty link
     * as the default.
     */
    public String getSportsLink() {
        prefs = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
        return prefs.getString("sports_link", "");
    }

    /**
     * A status counts as enabled only when it equals 1; a missing key reads as 0, which means
     * disabled.
     */
    public boolean isSportsEnabled() {
        prefs = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
        return prefs.getInt("sports_status", 0) == 1;
    }

    public String getLiveTvLink() {
        prefs = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
        return prefs.getString("livetv_link", "");
    }

    public boolean isLiveTvEnabled() {
        prefs = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
        return prefs.getInt("livetv_status", 0) == 1;
    }

    public String getMoviesLink() {
        prefs = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
        return prefs.getString("movies_link", "");
    }

    public boolean isMoviesEnabled() {
        prefs = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
        return prefs.getInt("movies_status", 0) == 1;
    }

    public String getSeriesLink() {
        prefs = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
        return prefs.getString("series_link", "");
    }

    public boolean isSeriesEnabled() {
        prefs = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
        return prefs.getInt("series_status", 0) == 1;
    }

    /**
     * Checks only id A and the AdMob flag, so an empty id B can still be returned by getAppOpenId
     * on alternate calls.
     */
    public boolean isAppOpenEnabled() {
        return !appOpenIdA.equalsIgnoreCase("") && admobEnabled != 0;
    }

    /**
     * Alternates through "which_id_appopen": a stored 0 returns id A and stores 1, the next call
     * returns id B and stores 0.
     */
    public String getAppOpenId() {
        SharedPreferences.Editor ed = prefs.edit();
        String appOpenId = "";
        if (prefs.getInt("which_id_appopen", 0) == 0) {
            ed.putInt("which_id_appopen", 1).apply();
            appOpenId = appOpenIdA;
        } else {
            ed.putInt("which_id_appopen", 0).apply();
            appOpenId = appOpenIdB;
        }
        return appOpenId;
    }

    /**
     * Any status other than 0 counts as enabled.
     */
    public boolean isQurekaEnabled() {
        return !(qurekaStatus == 0);
    }

    /**
     * The index is stored before reading, and apply updates the in-memory value at once. With
     * three urls: 0 stores 1 and returns entry 1, then 1 returns entry 2, then 2 stores 3 and
     * reading entry 3 throws, so the catch stores 0 and returns entry 0. The next call starts
     * again from index 0.
     */
    public String nextGifUrl() {
        String[] arr = gifUrls.split(",");
        SharedPreferences pref = activity.getSharedPreferences("quereka_asserts", Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = pref.edit();
        try {
            if (pref.getInt("gif_index", 0) < arr.length) {
                ed.putInt("gif_index", pref.getInt("gif_index", 0) + 1).apply();
                return arr[pref.getInt("gif_index", 0)];
            } else {
                // Reached only when the stored index is at or past the list length, for example
                // after the list shrinks; the read then throws and the catch restarts at entry 0.
                ed.putInt("gif_index", pref.getInt("gif_index", 0)).apply();
                return arr[pref.getInt("gif_index", 0)];
            }
        } catch (Exception e) {
            ed.putInt("gif_index", 0).apply();
            return arr[0];
        }
    }

    /**
     * Starts interstitial loads for each enabled network so show calls find ads ready. StartApp is
     * not included because initSdks already loads its interstitial.
     */
    public void preloadAds() {
        if (adShowStatus == 0) {
            return;
        }


        if (admobEnabled == 1) {
            loadAdmobInterstitial();
        }
        // Each preload creates a new Facebook interstitial with the next alternating id and
        // replaces the previous object.
        if (facebookEnabled == 1) {
            SharedPreferences.Editor edit = prefs.edit();

            String placementID = "";
            if (prefs.getInt("which_id_fb", 0) == 0) {
                edit.putInt("which_id_fb", 1).apply();
                placementID = fbInterstitialIdA;
            } else {
                edit.putInt("which_id_fb", 0).apply();
                placementID = fbInterstitialIdB;
            }

            fbInterstitial = new InterstitialAd(activity, placementID);

            // The listener is given this manager along with the ad's load configuration.
            FacebookInterstitialListener interstitialAdListener = new FacebookInterstitialListener(this);

            InterstitialAd.InterstitialLoadAdConfig loadAdConfig = fbInterstitial.buildLoadAdConfig().withAdListener(interstitialAdListener).build();
            fbInterstitial.loadAd(loadAdConfig);

        }


        // The GreedyGame load is started only when sdkx is enabled.
        if (sdkxEnabled == 1) {
            loadGreedyInterstitial();
        }


    }

    /**
     * Removes the failed first platform and tries the new first one. When the list runs out
     * nothing else happens: the container is left as it is and the slot is not called here.
     */
    public final void nextBannerPlatform(ViewGroup adNativeContainer, BannerSlot callback) {
        if (bannerPlatforms.size() != 0) {
            bannerPlatforms.remove(0);
            if (bannerPlatforms.size() != 0) {
                loadBannerPlatform(bannerPlatforms.get(0), adNativeContainer, callback);
            }
        }
    }

    /**
     * Same as nextBannerPlatform for the native list; an exhausted list ends the chain without
     * calling the slot.
     */
    public final void nextNativePlatform(ViewGroup adNativeContainer, NativeSlot callback) {
        if (nativePlatforms.size() != 0) {
            nativePlatforms.remove(0);
            if (nativePlatforms.size() != 0) {
                loadNativeAd(nativePlatforms.get(0), adNativeContainer, callback);
            }
        }
    }

    /**
     * Removes the failed first platform and shows the next. When no platforms remain it finishes
     * the pending callback, so a request whose platforms all fail still returns control to its
     * caller.
     */
    public final void nextInterstitialPlatform(Context context) {
        if (interstitialPlatforms.size() != 0) {
            interstitialPlatforms.remove(0);
            if (interstitialPlatforms.size() != 0) {
                showInterstitialPlatform(interstitialPlatforms.get(0), context);
            } else {
                clearPendingCallback();
            }
        } else {
            clearPendingCallback();
        }
    }

    /**
     * Loads one AdMob interstitial with the next alternating id; the result arrives asynchronously
     * and replaces admobInterstitial.
     */
    public void loadAdmobInterstitial() {
        String placementID = "";
        SharedPreferences.Editor edit = prefs.edit();

        if (prefs.getInt("which_id_admob", 0) == 0) {
            edit.putInt("which_id_admob", 1).apply();
            placementID = admobInterstitialIdA;
        } else {
            edit.putInt("which_id_admob", 0).apply();
            placementID = admobInterstitialIdB;
        }

        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest adRequest = requestBuilder.build();
        com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, placementID, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failed load clears the field, so the show paths skip AdMob until a later load
                // succeeds.
                admobInterstitial = null;
            }

            @Override
            public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                admobInterstitial = interstitialAd;
                // The full-screen callback receives this manager, and it is attached only to the
                // ad that loaded.
                interstitialAd.setFullScreenContentCallback(new AdmobFullScreenCallback(AdManager.this));
            }
        });


    }

    /**
     * Fires the pending interstitial callback at most once; later calls do nothing until a new
     * show request stores another callback.
     */
    public void clearPendingCallback() {
        if (pendingCallback != null) {
            pendingCallback.onFinished();
            pendingCallback = null;
        }
    }

    /**
     * Destroys any previous GreedyGame interstitial, creates a new one for the sdkx interstitial
     * unit and starts loading it. The listener finishes the pending callback and reloads when the
     * ad closes, so a fresh ad is ready for the next show.
     */
    public void loadGreedyInterstitial() {

        Log.e("GGADS_INS","Enter 1111");

        String placementID = sdkxInterstitialUnit;

        // On the first call the field is null; the resulting exception is caught, so destroy is
        // skipped.
        try {
            greedyInterstitial.destroy();
        }catch (Exception e){
        }

        Log.e("GGADS_INS","Enter 222");

        greedyInterstitial = new GGInterstitialAd(activity, placementID);
        greedyInterstitial.setListener(new GGInterstitialEventsListener() {
            @Override
            public void onAdLoadFailed(AdErrors error) {
               // A failed load is only logged; show paths see isAdLoaded false and move to the
               // next platform.
               Log.e("GGADS_INS","Ad Load Failed " + error);
            }

            @Override
            public void onAdLoaded() {
                Log.e("GGADS_INS","Ad Loaded");
            }

            @Override
            public void onAdOpened() {
                Log.e("GGADS_INS","Ad Opened");
            }

            @Override
            public void onAdClosed() {
                Log.e("GGADS_INS","Ad Closed");
                clearPendingCallback();
                // Reloading after close keeps one GreedyGame ad loading for the next request.
                loadGreedyInterstitial();

            }

            @Override
            public void onAdShowFailed() {
                // A failed show is only logged and does not fire the pending callback.
                Log.e("GGADS_INS","Ad Show failed");

            }
        });

        greedyInterstitial.loadAd();
    }


    /**
     * Re-parses the cached response like the constructor, logs the sdkx units and passes the
     * "encode" and "error" objects to onConfigLoaded. It then runs the version check and, when the
     * server status is true, starts the SDKs and reports readiness. With no cached response it
     * does nothing and makes no callback.
     */
    public void fetchRemoteConfig(SplashCallback callback, int versionCode) {
        String response = prefs.getString("response", "");
        if (!response.isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                JSONObject appData = jsonObject.getJSONObject("app_data");

                appLink = jsonObject.getString("app_link");
                telegramLink = jsonObject.getString("telegram_link");
                serverStatus = jsonObject.getBoolean("STATUS");

                updateStatus = Integer.parseInt(appData.getString("update_status"));
                versionCodes = appData.getString("version_codes");
                updateLink = appData.getString("update_link");

                donateStatus = Integer.parseInt(appData.getString("donate_status"));
                donateLink = appData.getString("donate_link");

                adShowStatus = Integer.parseInt(jsonObject.getJSONObject("ad").getString("adshow_status"));
                if (!prefs.getBoolean("is_ad", true))
                    adShowStatus = 0;

                dialogBeforeAd = Integer.parseInt(jsonObject.getJSONObject("ad").getString("dialog_befor_ad"));
                adShowType = Integer.parseInt(jsonObject.getJSONObject("ad").getString("adshow_type"));
                adPlatforms = jsonObject.getJSONObject("ad").getString("adshow_platforms");
                alternatePlatforms = jsonObject.getJSONObject("ad").getString("adshow_platforms");
                clickCountLimit = Integer.parseInt(jsonObject.getJSONObject("ad").getString("adshow_clickcount"));

                JSONObject sports = jsonObject.getJSONObject("sports");
                int sportsStatus = Integer.parseInt(sports.getString("status"));
                String sportsLink = sports.getString("link");

                JSONObject livetv = jsonObject.getJSONObject("livetv");
                int livetvStatus = Integer.parseInt(livetv.getString("status"));
                String livetvLink = livetv.getString("link");

                JSONObject movies = jsonObject.getJSONObject("movies");
                int moviesStatus = Integer.parseInt(movies.getString("status"));
                String moviesLink = movies.getString("link");

                JSONObject series = jsonObject.getJSONObject("series");
                int seriesStatus = Integer.parseInt(series.getString("status"));
                String seriesLink = series.getString("link");

                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("apk_link", appLink);
                editor.putString("telegram_link", telegramLink);
                editor.putInt("app_needInternet", dialogBeforeAd);
                editor.putInt("app_updateAppDialogStatus", updateStatus);
                editor.putString("app_versionCode", versionCodes);
                editor.putString("app_newPackageName", updateLink);
                editor.putInt("app_adShowStatus", adShowStatus);
                editor.putString("donate_link", donateLink);
                editor.putInt("donate_status", donateStatus);
                editor.putInt("app_howShowAd", adShowType);
                editor.putString("app_adPlatformSequence", adPlatforms);
                editor.putString("app_alernateAdShow", alternatePlatforms);
                editor.putInt("app_mainClickCntSwAd", clickCountLimit);

                editor.putInt("sports_status", sportsStatus);
                editor.putString("sports_link", sportsLink);

                editor.putInt("livetv_status", livetvStatus);
                editor.putString("livetv_link", livetvLink);

                editor.putInt("movies_status", moviesStatus);
                editor.putString("movies_link", moviesLink);

                editor.putInt("series_status", seriesStatus);
                editor.putString("series_link", seriesLink);
                editor.apply();

                JSONObject admobJSON = jsonObject.getJSONObject("ad").getJSONObject("admob");
                if (jsonObject.getJSONObject("ad").getString("adshow_platforms").contains("Admob"))
                    admobEnabled = 1;
                else admobEnabled = 0;

                String admobBanner1 = admobJSON.getString("banner1");
                String admobBanner2 = admobJSON.getString("banner2");
                admobInterstitialIdA = admobJSON.getString("ins1");
                admobInterstitialIdB = admobJSON.getString("ins2");
                admobNativeIdA = admobJSON.getString("nativ1");
                admobNativeIdB = admobJSON.getString("nativ2");
                appOpenIdA = admobJSON.getString("app_open1");
                appOpenIdB = admobJSON.getString("app_open2");

                JSONObject facebookJSON = jsonObject.getJSONObject("ad").getJSONObject("facebook");
                if (jsonObject.getJSONObject("ad").getString("adshow_platforms").contains("Facebook"))
                    facebookEnabled = 1;
                else facebookEnabled = 0;

                fbBannerIdA = facebookJSON.getString("banner1");
                fbBannerIdB = facebookJSON.getString("banner2");
                fbInterstitialIdA = facebookJSON.getString("ins1");
                fbInterstitialIdB = facebookJSON.getString("ins2");
                fbNativeIdA = facebookJSON.getString("nativ1");
                fbNativeIdB = facebookJSON.getString("nativ2");

                JSONObject startAppJSON = jsonObject.getJSONObject("ad").getJSONObject("startapp");
                if (jsonObject.getJSONObject("ad").getString("adshow_platforms").contains("Startapp"))
                    startAppEnabled = 1;
                else startAppEnabled = 0;
                startAppId = startAppJSON.getString("app_id");

                JSONObject qurekaJSON = jsonObject.getJSONObject("ad").getJSONObject("qureka");
                JSONObject sdkxJSON = jsonObject.getJSONObject("ad").getJSONObject("unity");
                if (jsonObject.getJSONObject("ad").getString("adshow_platforms").contains("sdkx")){
                    sdkxEnabled = 1;
                    sdkxBannerConfig = qurekaJSON.getString("banner");
                    try {
                        String[] arr = sdkxBannerConfig.split(",");
                        sdkxRewardedUnit = arr[0];
                        sdkxInterstitialUnit = arr[1];
                        sdkxNativeUnit = arr[2];
                        sdkxBannerUnit = arr[3];
                    }catch (Exception e) {
                    }
                }
                else sdkxEnabled = 0;
                // The sdkx flag and the four units are logged after parsing, and before the
                // remaining reads that can still fail.
                Log.e("sdkx_log", "getResponseFromPref: " + sdkxEnabled);
                Log.e("sdkx_log", "getResponseFromPref: " + sdkxRewardedUnit);
                Log.e("sdkx_log", "getResponseFromPref: " + sdkxInterstitialUnit);
                Log.e("sdkx_log", "getResponseFromPref: " + sdkxNativeUnit);
                Log.e("sdkx_log", "getResponseFromPref: " + sdkxBannerUnit);

                unityAppId = sdkxJSON.getString("app_id");
                qurekaStatus = Integer.parseInt(qurekaJSON.getString("status"));
                qurekaAppId = qurekaJSON.getString("app_id");
                gifUrls = qurekaJSON.getString("gifs");



                // The "encode" and "error" objects are copied into a new object; if either is
                // missing the outer catch skips onConfigLoaded.
                JSONObject data = new JSONObject();
                data.put("encode",jsonObject.getJSONObject("encode"));
                data.put("error",jsonObject.getJSONObject("error"));
                callback.onConfigLoaded(data);

            } catch (Exception e) {
            }


            // With updateStatus 1, the app continues only when the stored update status is 1 and
            // the running version appears in the list. For example, with "12,13" version 13
            // continues while version 11 gets onUpdateRequired with the stored update link and
            // stops here.
            if (updateStatus == 1) {
                boolean show = false;
                if (prefs.getInt("app_updateAppDialogStatus", 0) == 1) {
                    String[] stringArray = prefs.getString("app_versionCode", "").split(",");
                    try {
                        // The match is exact on each comma-separated entry, so an entry with
                        // spaces such as " 13" does not match 13.
                        if (Arrays.asList(stringArray).contains(versionCode + "")) {
                            show = true;
                        } else {
                            show = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (!show) {
                    callback.onUpdateRequired(prefs.getString("app_newPackageName", ""));
                    return;
                }
            }
            // When serverStatus is false, no SDK is started and the callback hears nothing
            // further.
            if (serverStatus) {
                // With sdkx on, readiness and the pending callback are handled by the GreedyGame
                // init listener in initSdks.
                if (sdkxEnabled == 1) {
                    initSdks(callback);
                } else {
                    // Without sdkx, readiness is reported before SDK init, and initSdks receives
                    // null because it uses the callback only on the sdkx path.
                    callback.onReady();
                    initSdks(null);
                    if (pendingCallback != null) {
                        pendingCallback.onFinished();
                        pendingCallback = null;
                    }

                }


            }
        }

    }


    /**
     * Completion hook for interstitial requests, held in pendingCallback and fired once when the
     * ad finishes, is skipped or every platform fails.
     */
    public interface OnFinishedCallback {
        void onFinished();
    }

}
