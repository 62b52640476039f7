/*
 * Starts the app from a splash screen. It reads the test and ad flags from the launching intent,
 * stores the ad flag in preferences named after the package, and builds the config URL with api
 * key and key-hash parameters. Unless a VPN is detected, it posts that URL with Volley; otherwise
 * a non-cancelable warning appears and no request is sent. A retry check is scheduled one second
 * after creation, and config responses go to ConfigResponseHandler with a SplashCallback that
 * shares the "admobad" editor. The connectivity and VPN checks, the api key and the URL, key and
 * handler fields are inherited from ADS_SplashActivity.
 */
package com.lanvolix.livecrickettv.activity;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.lanvolix.livecrickettv.R;
import com.pesonal.adsdk.ADS_SplashActivity;

import app.ads.AdManager;
import app.ads.ConfigResponseHandler;
import app.ads.EmptyErrorListener;
import app.ads.NoOpClickListener;
import app.ads.sdk.RetryCheckRunnable;
import app.ads.sdk.RetryClickListener;
import app.handlers.SplashCallback;

public class Splash_Activity extends ADS_SplashActivity {

    public TextView retryButton;
    public LinearLayout retryView;
    public ImageView noInternetImage;
    /**
     * True unless the launching intent turns ads off.
     */
    public  boolean is_ad=true;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.splash_acticity);

        retryView = findViewById(R.id.retry_view);
        retryButton = findViewById(R.id.retry_buttton);
        noInternetImage = findViewById(R.id.image_nointernet);
        Glide.with(Splash_Activity.this).load("file:///android_asset/no_internet.gif").into(noInternetImage);

        final SharedPreferences mPreferences = getSharedPreferences("admobad", MODE_PRIVATE);
        final SharedPreferences.Editor editor = mPreferences.edit();
        // Ads are disabled only for non-test launches whose "is_ad" extra is false, so a test
        // launch always keeps them on.
        if(!getIntent().getBooleanExtra("is_test",false) && !getIntent().getBooleanExtra("is_ad",true)){
            is_ad=false;
        }
        final boolean isTest = getIntent().getBooleanExtra("is_test",false);
        final boolean isAd = is_ad;
        final String packageName = getPackageName();
        final ViewGroup retryLayout = retryView;
        final TextView retryText = retryButton;
        final SplashCallback mCallback = new SplashCallback(this, editor);
        if (!isNetworkAvailable()) {
            isConnected = false;
            retryLayout.setVisibility(View.VISIBLE);
        }
        retryLayout.setVisibility(View.GONE);
        (handler = new Handler()).postDelayed(retryRunnable = new RetryCheckRunnable(this, retryText, retryLayout), 1000L);
        retryText.setOnClickListener(new RetryClickListener(this, mCallback));
        (AdManager.prefs = getSharedPreferences(getPackageName(), MODE_PRIVATE)).edit().putBoolean("is_ad",isAd).apply();
        // The test flag picks the config endpoint, and both endpoints get the package name as a
        // query parameter.
        if(isTest){
            this.configUrl = "https://config-server.example/folder/livestraming/api/get_app_data?packge_name=" + packageName;
        }else {
            this.configUrl = "https://rebrand.ly/YOUR_LINK_ID?packge_name=" + packageName;
        }
        this.configUrl = this.configUrl + "&api_key=" + getApiKey(this);
        try {
            // The key hash is the current time in milliseconds, as a UTF-8 string, Base64-encoded,
            // and the raw bytes are kept in timeBytes. If encoding throws, the plain millisecond
            // value is sent instead.
            this.keyHash = Base64.encodeToString(this.timeBytes = String.valueOf(System.currentTimeMillis()).getBytes("UTF-8"), Base64.DEFAULT);
            this.configUrl = this.configUrl + "&keyhash=" + this.keyHash;
        } catch (final Exception e) {
            this.configUrl = this.configUrl + "&keyhash=" + System.currentTimeMillis();
        }
        final RequestQueue requestQueue = Volley.newRequestQueue(this);
        final StringRequest configRequest = new StringRequest(Request.Method.POST, this.configUrl, new ConfigResponseHandler(this, packageName, this, mCallback, 1), new EmptyErrorListener(this));
        // With a VPN active the config request is not queued, and only the warning dialog is
        // shown.
        if (isVpnConnected()) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.alert);
            builder.setTitle("Warning !!!!");
            builder.setMessage("STOP VPN NOW, stop your vpn connection then reopen app.");
            builder.setCancelable(false);
            builder.setPositiveButton("OK", new NoOpClickListener(this));
            builder.create();
            builder.show();
        } else {
            requestQueue.add(configRequest);
        }
    }

}
