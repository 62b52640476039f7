package app.ads;

import com.android.volley.Response;

/** The answer to the config request sent again after "not found": decoded as the first answer is. */
public class ConfigRequestListener implements Response.Listener<String> {
    public final ConfigResponseHandler owner;

    public ConfigRequestListener(ConfigResponseHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(String response) {
        // a second "not found" ends here instead of asking again
        if (!response.contains("not found")) {
            // Any other answer goes to the handler's usual decoding, just as the first answer did.
            owner.onResponse(response);
        }
    }
}
