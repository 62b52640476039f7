// Plain stand-in for ExoPlayer (not served): DashMediaSource; it loads nothing, it keeps its manifest
// address and its data source factory's user agent and request headers.
package com.google.android.exoplayer2.source.dash;

import android.net.Uri;

import g.i.b.b.m0.SourceBase;
import g.i.b.b.q0.g_2;

public class DashMediaSource extends SourceBase {
    public DashMediaSource(Uri uri, g_2.a dataSourceFactory) {
        super(uri, dataSourceFactory);
    }
}
