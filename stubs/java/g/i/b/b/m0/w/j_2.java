// Plain stand-in for ExoPlayer (not served): HlsMediaSource; it loads nothing, it keeps its address.
package g.i.b.b.m0.w;

import android.net.Uri;
import android.os.Handler;

import g.i.b.b.m0.SourceBase;
import g.i.b.b.m0.d_2;

public class j_2 extends SourceBase {
    public j_2(Uri uri, b dataSourceFactory, f_2 extractorFactory,
            d_2 compositeSequenceableLoaderFactory, int minLoadableRetryCount,
            Handler eventHandler, g.i.b.b.m0.j_2 eventListener,
            g.i.b.b.m0.w.p.d_2 playlistParser, boolean allowChunklessPreparation, Object tag) {
        super(uri, dataSourceFactory.getDataSourceFactory());
    }
}
