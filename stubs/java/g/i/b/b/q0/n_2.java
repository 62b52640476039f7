// Plain stand-in for ExoPlayer (not served): DefaultDataSourceFactory, wrapping an HTTP factory.
package g.i.b.b.q0;

import android.content.Context;

import java.util.Map;

public class n_2 implements g_2.a {
    private final p_2 baseFactory;

    public n_2(Context context, String userAgent, Object transferListener) {
        this.baseFactory = new p_2(userAgent);
    }

    @Override
    public String getUserAgent() {
        return baseFactory.getUserAgent();
    }

    @Override
    public Map<String, String> getRequestHeaders() {
        return baseFactory.getRequestHeaders();
    }
}
