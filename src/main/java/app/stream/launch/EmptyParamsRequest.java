/*
 * StringRequest sent to the given endpoint with the method and listeners the caller supplies.
 * getParams hands Volley a fresh empty map every time, so no body parameters are encoded.
 */
package app.stream.launch;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class EmptyParamsRequest extends StringRequest {
    public EmptyParamsRequest(StreamLauncher launcher, int method, String endpoint, Response.Listener<String> stringListener, Response.ErrorListener errorListener) {
        super(method, endpoint, stringListener, errorListener);
    }

    @Override
    public Map<String, String> getParams() {
        return new HashMap<String, String>();
    }
}
