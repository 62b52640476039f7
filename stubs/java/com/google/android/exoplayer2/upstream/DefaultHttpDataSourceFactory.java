// Plain stand-in for ExoPlayer (not served): DefaultHttpDataSourceFactory, keeping user agent and headers.
package com.google.android.exoplayer2.upstream;

import java.util.LinkedHashMap;
import java.util.Map;

public class DefaultHttpDataSourceFactory implements DataSource.Factory {
    private final String userAgent;
    private final Map<String, String> defaultRequestProperties = new LinkedHashMap<>();

    public DefaultHttpDataSourceFactory(String userAgent) {
        this.userAgent = userAgent;
    }

    /**
     * Returns a plain map, where ExoPlayer returns a RequestProperties object.
     */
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
