// Plain stand-in for ExoPlayer (not served): DataSource, here only for its factory.
package com.google.android.exoplayer2.upstream;

import java.util.Map;

public interface DataSource {

    interface Factory {
        String getUserAgent();

        Map<String, String> getRequestHeaders();
    }
}
