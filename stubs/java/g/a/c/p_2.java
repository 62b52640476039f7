// Working replacement: the minified names of Volley's Response listeners, handing on to the served Volley.
package g.a.c;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class p_2 {
    /** Response.Listener: a(response) is onResponse. */
    public interface b<T> extends Response.Listener<T> {
        void a(T response);

        @Override
        default void onResponse(T response) {
            a(response);
        }
    }

    /** Response.ErrorListener: a(error) is onErrorResponse. */
    public interface a extends Response.ErrorListener {
        void a(t error);

        @Override
        default void onErrorResponse(VolleyError error) {
            a(error instanceof t ? (t) error : new t(error));
        }
    }
}
