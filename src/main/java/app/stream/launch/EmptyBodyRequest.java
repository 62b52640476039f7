/*
 * Volley StringRequest whose getParams returns a new, empty map on each call, so a POST built from
 * it carries no form fields.
 */
package app.stream.launch;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class EmptyBodyRequest extends StringRequest {
    public EmptyBodyRequest(StreamLauncher launcher, int method, String url, Response.Listener<String> stringListener, Response.ErrorListener errorListener) {
        super(method, url, stringListener, errorListener);
    }

    @Override
    public Map<String, String> getParams() {
        return new HashMap<String, String>();
    }
}
