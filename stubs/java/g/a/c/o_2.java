// Working replacement: the minified name of Volley's RequestQueue, handing on to the served Volley 1.2.1.
package g.a.c;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

public class o_2 extends RequestQueue {
    public o_2(Cache cache, Network network) {
        super(cache, network);
    }

    /** add(request) under its minified name. */
    public <T> Request<T> a(Request<T> request) {
        return add(request);
    }
}
