/*
 * Application subclass whose onCreate runs once per process start and does all app-wide setup in
 * order. It runs a Flurry setup sequence when g.h.a.b.a() returns true, configures the downloader
 * queue and OneSignal push, then sorts this launch into first ever, first of the day or a repeat.
 * Except for a same-day repeat, it reports the launch with a POST to apiUrl, built from the
 * package name and a signing-certificate hash. The static instance and currentApp give other code
 * the application object. sendRequest lazily creates one shared Volley queue and refuses to
 * enqueue while a tun0 interface is up.
 */
package com.lanvolix.livecrickettv;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import androidx.multidex.MultiDexApplication;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.downloader.database.NoOpsDbHelper;
import com.downloader.httpclient.DefaultHttpClient;
import com.downloader.internal.ComponentHolder;
import com.downloader.internal.DownloadRequestQueue;
import com.onesignal.OneSignal;

import g.h.b.a5;
import g.h.b.g0;
import g.h.b.i7;
import g.h.b.l1;
import g.h.b.r2;
import g.h.b.s0;

import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

public class ApplicationClass extends MultiDexApplication  {

    /**
     * Created on the first sendRequest call that passes the tun0 check, then reused; the launch
     * report in onCreate uses its own separate queue instead.
     */
    public RequestQueue requestQueue;
    /**
     * Set, along with currentApp, at the start of onCreate; both stay null until then.
     */
    public static ApplicationClass instance;
    public Context appContext = null;
    /**
     * Base endpoint; onCreate appends the query parameters to this field in place.
     */
    public String apiUrl = "https://app-server.example/api/get_app.php";

    public static ApplicationClass currentApp;

    /**
     * Reads "encode_key" from the "admobad" preferences, defaulting to "1", which gives [1]. Each
     * comma-separated piece has its spaces removed and is parsed, so "3, 7,12" gives [3, 7, 12].
     * An empty or non-numeric piece makes parseInt throw NumberFormatException to the caller.
     */
    public static List<Integer> parseEncodeKeys(Context context)
    {
        SharedPreferences settings = context.getSharedPreferences("admobad", Context.MODE_PRIVATE);
        settings.edit();
        String encodeKey = settings.getString("encode_key", "1");
        String[] keys = encodeKey.split(",");
        List<Integer> keyList = new ArrayList<Integer>();
        for (int i = 0; i < keys.length; i++) {
            keyList.add(Integer.parseInt(keys[i].replace(" ", "")));
        }
        return keyList;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        currentApp = this;

        if (appContext == null) {
            appContext = this;
        }

        appContext = this;
        ArrayList applist = new ArrayList<>();
        // The whole Flurry sequence is skipped when g.h.a.b.a() returns false.
        if(g.h.a.b.a()) {

                if (TextUtils.isEmpty("YOUR_FLURRY_API_KEY")) {
                    throw new IllegalArgumentException("API key not specified");
                }
                g0.a = getApplicationContext();
                s0.a().b = "YOUR_FLURRY_API_KEY";

                g.h.b.a flurryAgent = g.h.b.a.k();
            // flurryAgent.i is set to true only at the end of this branch, so a repeated entry
            // just logs and does nothing.
            if (flurryAgent.i.get()) {
                l1.b(2, "FlurryAgentImpl", "Invalid call to Init. Flurry is already initialized");
            } else {
                l1.b(2, "FlurryAgentImpl", "Initializing Flurry SDK");
                if (flurryAgent.i.get()) {
                    l1.b(2, "FlurryAgentImpl", "Invalid call to register. Flurry is already initialized");
                } else {
                    Objects.requireNonNull(flurryAgent);
                }
                r2.a();
                flurryAgent.d(new g.h.b.a.b(flurryAgent, this, applist));
                a5 g2;

                // Locking on a5.class ensures concurrent callers share a single a5.p instance.
                synchronized (a5.class) {
                    // Lazy initialization - Only instantiate if neccessary
                    if (a5.p == null) {
                        a5.p = new a5();
                    }
                    g2 = a5.p;
                }

                // Copies g2's fields into the registry's fields; skipped when i7.a() returns null.
                i7 registry = i7.a();
                if (registry != null) {
                    registry.a.i(g2.g);
                    registry.b.i(g2.h);
                    registry.c.i(g2.e);
                    registry.d.i(g2.f);
                    registry.e.i(g2.k);
                    registry.f.i(g2.c);
                    registry.g.i(g2.d);
                    registry.h.i(g2.j);
                    registry.i.i(g2.a);
                    registry.j.i(g2.i);
                    registry.k.i(g2.b);
                    registry.l.i(g2.l);
                    registry.n.i(g2.m);
                    registry.o.i(g2.n);
                    registry.p.i(g2.o);
                }

                s0 apiKeyHolder = s0.a();
                if (TextUtils.isEmpty(apiKeyHolder.a)) {
                    apiKeyHolder.a = apiKeyHolder.b;
                }
                i7.a().f.k = true;

                l1.a = false;
                l1.b = 5;

                flurryAgent.d(new g.h.b.a.a_2(flurryAgent, 10000L, null));
                flurryAgent.d(new g.h.b.a.e(flurryAgent, true, false));
                flurryAgent.d(new g.h.b.a.c(flurryAgent, 0, this));

                flurryAgent.d(new g.h.b.a.d(flurryAgent, false));

                flurryAgent.i.set(true);
            }
        }
        getApplicationContext();
        // Downloader setup with 20 second read and connect timeouts
        DefaultHttpClient httpClient = new DefaultHttpClient();
        // The shared default config is mutated in place; it takes effect through the
        // DownloadRequestQueue.initialize() call that follows.
        ComponentHolder downloaderConfig = ComponentHolder.getInstance();
        downloaderConfig.readTimeout = 20000;
        downloaderConfig.connectTimeout = 20000;
        downloaderConfig.userAgent = "PRDownloader";
        downloaderConfig.httpClient = httpClient;
        downloaderConfig.dbHelper = new NoOpsDbHelper();
        DownloadRequestQueue.initialize();

        // OneSignal setup, app id and project number are read from the manifest metadata
        OneSignal.LOG_LEVEL logLevel = OneSignal.LOG_LEVEL.VERBOSE;
        OneSignal.LOG_LEVEL visualLogLevel = OneSignal.LOG_LEVEL.NONE;
        OneSignal.logCatLevel = logLevel;
        OneSignal.visualLogLevel = visualLogLevel;
        OneSignal.Builder oneSignalBuilder = new OneSignal.Builder(this, null);
        oneSignalBuilder.mDisplayOption = OneSignal.OSInFocusDisplayOption.Notification;
        oneSignalBuilder.d = false;
        // Requires an existing mInitBuilder; if it is null, this throws NullPointerException and
        // the rest of onCreate, including the launch report, does not run.
        Objects.requireNonNull(OneSignal.mInitBuilder);
        OneSignal.mInitBuilder = oneSignalBuilder;
        // The context is moved out of the builder into initContext, and the field is cleared, so
        // init receives the context directly.
        Context initContext = oneSignalBuilder.mContext;
        oneSignalBuilder.mContext = null;
        try {
            Bundle metaData = initContext.getPackageManager().getApplicationInfo(initContext.getPackageName(), PackageManager.GET_META_DATA).metaData;
            String projectNumber = metaData.getString("onesignal_google_project_number");
            // Drops the first four characters when the value is longer than four, so "abcd98765"
            // becomes "98765"; null or shorter values pass through. A missing metadata bundle
            // throws, and the catch below skips init.
            String senderId = projectNumber != null && projectNumber.length() > 4 ? projectNumber.substring(4) : projectNumber;
            String appId = metaData.getString("onesignal_app_id");
            OneSignal.Builder currentBuilder = OneSignal.mInitBuilder;
            OneSignal.init(initContext, senderId, appId, currentBuilder.mNotificationOpenedHandler, currentBuilder.mNotificationReceivedHandler);
        } catch (Throwable e) {
            e.printStackTrace();
        }


        Calendar calendar = Calendar.getInstance();
        // The day key is taken in the Asia/Calcutta zone with US month names, so two launches
        // compare equal on the same day there regardless of the device's zone or locale.
        TimeZone tz = TimeZone.getTimeZone("Asia/Calcutta");
        calendar.setTimeZone(tz);
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
        String datetime = dateFormat.format(calendar.getTime());

        SharedPreferences preferences = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
        String firstTime = preferences.getString("firsttime", "true");
        SharedPreferences.Editor editor = preferences.edit();
        // Launch type: 1 for the first launch ever, 2 for the first launch on a new day (the
        // stored date is updated), and 3 for another launch on the same day, which suppresses the
        // report below.
        int type = 0;
        if (firstTime.equals("true")) {
            editor.putString("date", datetime).apply();
            editor.putString("firsttime", "false").apply();
            type = 1;
        } else {
            String strDate = preferences.getString("date", "");
            if (datetime.equals(strDate)) {
                type = 3;
            } else {
                editor.putString("date", datetime).apply();
                type = 2;
            }
        }

        String pkgName = getPackageName(); // package name of the app
        // Final query order is packageName, apikey (signature hash), appDownload (launch type),
        // debug=false.
        apiUrl = apiUrl + "?packageName=" + pkgName;
        apiUrl = apiUrl + "&apikey=";
        String signatureHash = null;
        try {
            final PackageInfo info = getPackageManager().getPackageInfo(
                    getPackageName(),
                    PackageManager.GET_SIGNATURES);
            signatureHash = null;
            // Only the first signature is hashed because of the break; its digest is
            // Base64-encoded without line wrapping.
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                signatureHash = Base64.encodeToString(md.digest(), Base64.NO_WRAP);
                break;
            }
            // Turns the Base64 padding and plus signs into URL-query-friendly text. If there are
            // no signatures, signatureHash is null; the resulting NPE is swallowed and "null" is
            // appended.
            signatureHash = signatureHash.replace("=", "DFxeA");
            signatureHash = signatureHash.replace("+", "*");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
        }
        apiUrl = apiUrl + signatureHash;

        apiUrl = apiUrl + "&appDownload=" + type;
        apiUrl = apiUrl + "&debug=" + false;
        if(type!=3) {
            // The report is fire-and-forget: both listeners are empty, so the response and any
            // error are discarded, and a fresh queue is created rather than using requestQueue.
            Volley.newRequestQueue(this).add(new StringRequest(Request.Method.POST, apiUrl, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                }
            }));

        }
    }

    public static synchronized ApplicationClass getInstance() {
        return instance;
    }

    /**
     * Collects the names of interfaces that are up; if enumeration fails, the list stays empty and
     * the request goes through. When "tun0" is present, req is dropped and a non-cancelable
     * warning is shown on the given context instead.
     */
    public <T> void sendRequest(Request<T> req, Context context) {
        List<String> interfaceName = new ArrayList<String>();

        try {
            for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces())){
                if (intf.isUp())
                    interfaceName.add(intf.getName());
            }
        } catch (Exception e) {  }

        if(interfaceName.contains("tun0"))
        {
            final AlertDialog.Builder alertDialog = new AlertDialog.Builder(context,R.style.alert);
            alertDialog.setTitle("Warning !!!!");
            alertDialog.setMessage("STOP VPN NOW, stop your vpn connection then reopen app.");


            alertDialog.setCancelable(false);
            alertDialog.setPositiveButton("OK",
                    new DialogInterface.OnClickListener() {
                        // OK only closes the dialog; the dropped request is not retried.
                        public void onClick(DialogInterface dialog, int which) {}});
            // Showing Alert Message
            alertDialog.create();
            alertDialog.show();
        } else
        {
            // Built on the application context so the shared queue is not tied to the caller's
            // context.
            if(requestQueue == null) {
                requestQueue = Volley.newRequestQueue(getApplicationContext());
            }
            requestQueue.add(req);
        }
    }

}
