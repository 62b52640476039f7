// Plain stand-in for ExoPlayer (not served): HlsMediaSource; it loads nothing, it keeps its address.
package com.google.android.exoplayer2.source.hls;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.source.DefaultCompositeSequenceableLoaderFactory;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.SourceBase;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParser;

public class HlsMediaSource extends SourceBase {
    /**
     * Keeps only the address and wrapped factory; other arguments are ignored and no playlist
     * loads.
     */
    public HlsMediaSource(Uri uri, DefaultHlsDataSourceFactory dataSourceFactory, HlsExtractorFactory extractorFactory,
            DefaultCompositeSequenceableLoaderFactory compositeSequenceableLoaderFactory, int minLoadableRetryCount,
            Handler eventHandler, MediaSourceEventListener eventListener,
            HlsPlaylistParser playlistParser, boolean allowChunklessPreparation, Object tag) {
        super(uri, dataSourceFactory.getDataSourceFactory());
    }
}
