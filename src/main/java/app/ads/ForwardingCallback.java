package app.ads;

import org.json.JSONObject;

public class ForwardingCallback implements SplashCallback {
    public final ConfigResponseHandler owner;

    public ForwardingCallback(ConfigResponseHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess() {
        owner.callback.onSuccess();
    }

    @Override
    public void onError(String errorMessage) {
        owner.callback.onError(errorMessage);
    }

    @Override
    public void onResponse(JSONObject json) {
        owner.callback.onResponse(json);
    }

    @Override
    public void onFinish() {
        // not forwarded
    }
}
