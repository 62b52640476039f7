// Plain stand-in for ExoPlayer (not served): DefaultHlsDataSourceFactory, keeping the factory it wraps.
package g.i.b.b.m0.w;

public class b {
    private final g.i.b.b.q0.g_2.a dataSourceFactory;

    public b(g.i.b.b.q0.g_2.a dataSourceFactory) {
        this.dataSourceFactory = dataSourceFactory;
    }

    public g.i.b.b.q0.g_2.a getDataSourceFactory() {
        return dataSourceFactory;
    }
}
