/*
 * Volley error listener that discards every error, so a failed request causes no callback or UI
 * change.
 */
package app.ads;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.pesonal.adsdk.ADS_SplashActivity;

public class EmptyErrorListener implements Response.ErrorListener {
    public EmptyErrorListener(ADS_SplashActivity owner) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // errors are ignored
    }
}
