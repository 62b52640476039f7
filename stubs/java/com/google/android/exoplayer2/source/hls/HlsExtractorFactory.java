// Plain stand-in for ExoPlayer (not served): HlsExtractorFactory.
package com.google.android.exoplayer2.source.hls;

public interface HlsExtractorFactory {
    HlsExtractorFactory DEFAULT = new HlsExtractorFactory() {
    };
}
