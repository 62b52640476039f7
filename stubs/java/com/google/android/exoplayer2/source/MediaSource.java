// Plain stand-in for ExoPlayer (not served): MediaSource, telling the address, user agent and headers.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import java.util.Map;

public interface MediaSource {
    Uri getUri();

    String getUserAgent();

    Map<String, String> getRequestHeaders();
}
