// Plain stand-in for ExoPlayer (not served): DashMediaSource; it loads nothing, it keeps its manifest
// address and its data source factory's user agent and request headers.
package com.google.android.exoplayer2.source.dash;

import android.net.Uri;

import com.google.android.exoplayer2.source.SourceBase;
import com.google.android.exoplayer2.upstream.DataSource;

public class DashMediaSource extends SourceBase {
    public DashMediaSource(Uri uri, DataSource.Factory dataSourceFactory) {
        super(uri, dataSourceFactory);
    }
}
