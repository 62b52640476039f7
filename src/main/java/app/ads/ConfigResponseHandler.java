/*
 * Handles the splash screen's config reply from Volley. A reply containing "not found" leads to a
 * new POST built from the package name, the activity's API key and a time-based keyhash, and that
 * POST is sent only when no VPN is detected. Any other reply has characters removed, is
 * Base64-decoded and parsed as JSON, and on a true STATUS is saved to AdManager.prefs before
 * AdManager fetches remote config. State is shared by writing fields of the owning
 * ADS_SplashActivity, and results reach the stored SplashCallback through ForwardingCallback.
 */
package app.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.util.Base64;
import android.view.View;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.lanvolix.livecrickettv.R;
import com.pesonal.adsdk.ADS_SplashActivity;

import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

public class ConfigResponseHandler implements Response.Listener<String> {
    public final ADS_SplashActivity activity;

    public final String packageName;

    public final Activity hostActivity;

    public final SplashCallback callback;

    public final int versionCode;

    public ConfigResponseHandler(ADS_SplashActivity owner, String packageName, Activity activity, SplashCallback splashCallback, int versionCode) {
        this.activity = owner;
        this.packageName = packageName;
        this.hostActivity = activity;
        this.callback = splashCallback;
        this.versionCode = versionCode;
    }

    @Override
    public void onResponse(String response) {
        int[] indexes;
        if (response.contains("not found")) {
            // no stored config: request it again from the server
            this.activity.configUrl = "";
            // The URL is rebuilt from scratch on each such reply, with parameters appended in the
            // order package name, api_key, keyhash.
            this.activity.configUrl = "https://config-server.example/get_data_temp.php?packge_name=" + this.packageName;
            this.activity.configUrl = this.activity.configUrl + "&api_key=" + this.activity.getApiKey(this.hostActivity);
            try {
                // keyhash is the Base64 of the current milliseconds as UTF-8 digits; if that
                // throws, the raw milliseconds are appended instead.
                this.activity.timeBytes = String.valueOf(System.currentTimeMillis()).getBytes("UTF-8");
                this.activity.keyHash = Base64.encodeToString(this.activity.timeBytes, Base64.DEFAULT);
                this.activity.configUrl = this.activity.configUrl + "&keyhash=" + this.activity.keyHash;
            } catch (Exception e) {
                this.activity.configUrl = this.activity.configUrl + "&keyhash=" + System.currentTimeMillis();
            }
            StringRequest request = new StringRequest(Request.Method.POST, this.activity.configUrl, new ConfigRequestListener(this), new ConfigRequestErrorListener(this));
            RequestQueue queue = Volley.newRequestQueue(this.hostActivity);
            // The queue is made either way, but the request joins it only when there is no VPN.
            // With a VPN, a non-cancelable dialog with only an OK button appears and nothing is
            // sent.
            if (this.activity.isVpnConnected()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this.hostActivity, R.style.alert);
                builder.setTitle("Warning !!!!");
                builder.setMessage("STOP VPN NOW, stop your vpn connection then reopen app.");
                builder.setCancelable(false);
                builder.setPositiveButton("OK", new VpnDialogClickListener(this));
                builder.create();
                builder.show();
            } else {
                queue.add(request);
            }
        } else {
            // strip the padding characters before decoding
            StringBuilder builder = new StringBuilder(response.replace(" ", ""));
            int i = 0;
            while (true) {
                indexes = this.activity.removedCharIndexes;
                if (i >= indexes.length) {
                    break;
                }
                try {
                    // Each deletion shifts later characters left one place, so the i-th index is
                    // reduced by i, and the indexes must be ascending positions in the space-free
                    // text. With {3, 7}, index 3 is removed first and the old position 7 is then
                    // at 6. Out-of-range deletions are skipped silently.
                    builder.deleteCharAt(indexes[i] - i);
                } catch (Exception e) {
                }
                i++;
            }
            String cleaned = builder.toString();
            // If the charset is rejected this stays empty, so the parse below throws and the retry
            // view is shown.
            String decoded = "";
            try {
                decoded = new String(Base64.decode(cleaned, Base64.DEFAULT), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                this.activity.finish();
            }
            try {
                JSONObject json = new JSONObject(decoded);
                // A false STATUS stores nothing and calls nothing, while a missing STATUS key
                // throws into the catch.
                if (json.getBoolean("STATUS")) {
                    SharedPreferences.Editor editor = AdManager.prefs.edit();
                    editor.putString("response", json.toString());
                    editor.apply();
                    AdManager.getInstance(this.hostActivity).fetchRemoteConfig(new ForwardingCallback(this), versionCode);
                }
            } catch (Exception e) {
                // an answer that can't be read leaves the splash showing its retry, which the
                // pending connection check would hide again
                e.printStackTrace();
                this.activity.handler.removeCallbacks(this.activity.retryRunnable);
                this.activity.findViewById(R.id.retry_view).setVisibility(View.VISIBLE);
            }
        }
    }
}
