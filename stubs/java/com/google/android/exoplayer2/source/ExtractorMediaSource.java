// Plain stand-in for ExoPlayer (not served): ExtractorMediaSource; it loads nothing, it keeps its address.
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.upstream.DataSource;

public class ExtractorMediaSource extends SourceBase {
    /**
     * Only the uri and factory are kept; ExoPlayer uses the rest.
     */
    public ExtractorMediaSource(Uri uri, DataSource.Factory dataSourceFactory, DefaultExtractorsFactory extractorsFactory,
            int minLoadableRetryCount, Handler eventHandler, MediaSourceEventListener eventListener,
            String customCacheKey, int continueLoadingCheckIntervalBytes, Object tag) {
        super(uri, dataSourceFactory);
    }
}
