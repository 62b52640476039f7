// Plain stand-in for ExoPlayer (not served): DefaultHttpDataSourceFactory, keeping user agent and headers.
package g.i.b.b.q0;

import java.util.LinkedHashMap;
import java.util.Map;

public class p_2 implements g_2.a {
    private final String userAgent;
    private final Map<String, String> defaultRequestProperties = new LinkedHashMap<>();

    public p_2(String userAgent) {
        this.userAgent = userAgent;
    }

    public Map<String, String> getDefaultRequestProperties() {
        return defaultRequestProperties;
    }

    @Override
    public String getUserAgent() {
        return userAgent;
    }

    @Override
    public Map<String, String> getRequestHeaders() {
        return defaultRequestProperties;
    }
}
