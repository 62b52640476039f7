// Plain stand-in for ExoPlayer (not served): ExtractorMediaSource; it loads nothing, it keeps its address.
package g.i.b.b.m0;

import android.net.Uri;
import android.os.Handler;

public class g_2 extends SourceBase {
    public g_2(Uri uri, g.i.b.b.q0.g_2.a dataSourceFactory, g.i.b.b.j0.c extractorsFactory,
            int minLoadableRetryCount, Handler eventHandler, j_2 eventListener,
            String customCacheKey, int continueLoadingCheckIntervalBytes, Object tag) {
        super(uri, dataSourceFactory);
    }
}
