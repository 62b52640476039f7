// Plain stand-in for ExoPlayer (not served): what every media source stand-in keeps, its address and
// its data source factory, telling their user agent and request headers.
package g.i.b.b.m0;

import android.net.Uri;

import java.util.Map;

public abstract class SourceBase implements i_2 {
    private final Uri uri;
    private final g.i.b.b.q0.g_2.a dataSourceFactory;

    protected SourceBase(Uri uri, g.i.b.b.q0.g_2.a dataSourceFactory) {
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
