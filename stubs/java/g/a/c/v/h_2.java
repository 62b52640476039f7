// Working replacement: the minified name of Volley's StringRequest; h() is getParams().
package g.a.c.v;

import com.android.volley.AuthFailureError;
import com.android.volley.toolbox.StringRequest;

import g.a.c.p_2;

import java.util.Map;

public class h_2 extends StringRequest {
    @SuppressWarnings("unchecked")
    public h_2(int method, String url, p_2.b listener, p_2.a errorListener) {
        super(method, url, listener, errorListener);
    }

    public Map<String, String> h() throws AuthFailureError {
        return null;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        return h();
    }
}
