/*
 * Reacts to the outcomes of the splash start-up check. Both the ready and update-required paths do
 * the same things in turn: they preload an app-open ad, record in preferences whether an update is
 * needed and its url, then open the privacy policy screen and finish the splash. onConfigLoaded
 * copies encoding and error settings from a JSON response into the separate "admobad" preferences.
 * restartSplash replaces the splash with a fresh instance.
 */
package app.handlers;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.lanvolix.livecrickettv.ApplicationClass;
import com.lanvolix.livecrickettv.activity.AdMobAppOpenManager;
import com.lanvolix.livecrickettv.activity.Privacy_PolicyActivity;
import com.lanvolix.livecrickettv.activity.Splash_Activity;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashCallback implements app.ads.SplashCallback {

    public final Splash_Activity splashActivity;
    public final SharedPreferences.Editor editor;

    public SplashCallback(Splash_Activity activity, SharedPreferences.Editor editor) {
        this.splashActivity = activity;
        this.editor = editor;
    }

    @Override
    public void onReady() {
        // currentApp may be null, in which case only the ad preload is skipped and navigation
        // still goes ahead.
        ApplicationClass app = ApplicationClass.currentApp;
        if (app != null) {
            new AdMobAppOpenManager(app).loadAd();
        }
        Intent intent = new Intent(splashActivity, Privacy_PolicyActivity.class);
        intent.putExtra("is_ad", splashActivity.is_ad);
        // Writing false and an empty url overwrites any update flag stored on an earlier run.
        editor.putBoolean("is_update", false).apply();
        editor.putString("url", "").apply();
        splashActivity.startActivity(intent);
        splashActivity.finish();
    }

    @Override
    public void onUpdateRequired(String url) {
        ApplicationClass app = ApplicationClass.currentApp;
        if (app != null) {
            new AdMobAppOpenManager(app).loadAd();
        }
        Intent intent = new Intent(splashActivity, Privacy_PolicyActivity.class);
        // The update url is saved with the flag, and the same is_ad extra is forwarded as in
        // onReady.
        editor.putBoolean("is_update", true).apply();
        editor.putString("url", url).apply();
        intent.putExtra("is_ad", splashActivity.is_ad);
        splashActivity.startActivity(intent);
        splashActivity.finish();
    }

    @Override
    public void onConfigLoaded(JSONObject response) {
        // These writes go to the "admobad" preferences file, not through the editor given to the
        // constructor.
        SharedPreferences.Editor adEditor = splashActivity.getSharedPreferences("admobad", Context.MODE_PRIVATE).edit();
        try {
            // Each value is applied as soon as it is read, and a missing key throws. So values
            // saved before the failure stay stored while the later ones are skipped. For example,
            // with no "error" object the two encode values persist but no error fields are
            // written.
            JSONObject encode = response.getJSONObject("encode");
            adEditor.putString("is_encode", encode.getString("is_encode")).apply();
            adEditor.putString("encode_key", encode.getString("encode_key")).apply();

            JSONObject error = response.getJSONObject("error");
            adEditor.putString("error_status", error.getString("error_status")).apply();
            adEditor.putString("error_text", error.getString("error_text")).apply();
            adEditor.putString("error_type", error.getString("error_type")).apply();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void restartSplash() {
        // Starting a new splash and finishing this one leaves a single splash instance on the back
        // stack.
        splashActivity.startActivity(new Intent(splashActivity, Splash_Activity.class));
        splashActivity.finish();
    }
}
