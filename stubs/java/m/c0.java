// Plain stand-in for OkHttp's minified name (the real okhttp3 is served): OkHttpClient, handing on to it.
package m;

/** OkHttpClient */
public class c0 {

    /** The real client that does the work. */
    public final okhttp3.OkHttpClient delegate;

    public c0(a builder) {
        this.delegate = builder.builder.build();
    }

    /** OkHttpClient.Builder */
    public static class a {
        final okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();

        public a() {
        }
    }
}
