// Plain stand-in for ExoPlayer (not served): what every media source stand-in keeps, its address and
// its data source factory, telling their user agent and request headers.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import java.util.Map;

import com.google.android.exoplayer2.upstream.DataSource;

public abstract class SourceBase implements MediaSource {
    private final Uri uri;
    private final DataSource.Factory dataSourceFactory;

    protected SourceBase(Uri uri, DataSource.Factory dataSourceFactory) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public String getUserAgent() {
        return dataSourceFactory.getUserAgent();
    }

    @Override
    public Map<String, String> getRequestHeaders() {
        return dataSourceFactory.getRequestHeaders();
    }
}
