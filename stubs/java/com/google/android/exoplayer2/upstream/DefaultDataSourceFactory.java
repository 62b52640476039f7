// Plain stand-in for ExoPlayer (not served): DefaultDataSourceFactory, wrapping an HTTP factory.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

import java.util.Map;

public class DefaultDataSourceFactory implements DataSource.Factory {
    private final DefaultHttpDataSourceFactory baseFactory;

    /**
     * Ignores the context and transfer listener, building only an HTTP factory.
     */
    public DefaultDataSourceFactory(Context context, String userAgent, Object transferListener) {
        this.baseFactory = new DefaultHttpDataSourceFactory(userAgent);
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
