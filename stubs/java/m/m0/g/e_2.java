// Plain stand-in for OkHttp's minified name (the real okhttp3 is served): RealCall, handing on to a real Call.
package m.m0.g;

import java.io.IOException;

import m.c0;
import m.e0;
import m.f_2;
import m.g_2;
import m.h0;

/** internal.connection.RealCall */
public class e_2 implements f_2 {
    private final okhttp3.Call call;

    public e_2(c0 client, e0 originalRequest, boolean forWebSocket) {
        this.call = client.delegate.newCall(originalRequest.delegate);
    }

    /** enqueue(Callback) */
    public void g(final g_2 responseCallback) {
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call c, IOException e) {
                responseCallback.a(e_2.this, e);
            }

            @Override
            public void onResponse(okhttp3.Call c, okhttp3.Response response) throws IOException {
                responseCallback.b(e_2.this, new h0(response));
            }
        });
    }
}
