/*
 * Relays onReady, onUpdateRequired and onConfigLoaded unchanged to the callback held by the owning
 * ConfigResponseHandler. restartSplash is dropped, so a restart request never reaches that
 * callback.
 */
package app.ads;

import org.json.JSONObject;

public class ForwardingCallback implements SplashCallback {
    public final ConfigResponseHandler owner;

    public ForwardingCallback(ConfigResponseHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onReady() {
        owner.callback.onReady();
    }

    @Override
    public void onUpdateRequired(String url) {
        owner.callback.onUpdateRequired(url);
    }

    @Override
    public void onConfigLoaded(JSONObject json) {
        owner.callback.onConfigLoaded(json);
    }

    @Override
    public void restartSplash() {
        // not forwarded
    }
}
