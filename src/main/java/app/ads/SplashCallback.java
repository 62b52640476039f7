package app.ads;

import org.json.JSONObject;

/**
 * What the splash hears of the remote config: ready to go on, the encode and error settings,
 * a forced update with its link, and a restart of the splash.
 */
public interface SplashCallback {
    void onReady();

    /**
     * Receives the decoded config object as a whole.
     */
    void onConfigLoaded(JSONObject json);

    void onUpdateRequired(String url);

    void restartSplash();
}
