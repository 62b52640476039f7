// Plain stand-in for OkHttp's minified name (the real okhttp3 is served): Request, handing on to it.
package m;

/** Request */
public class e0 {

    /** The real request. */
    public final okhttp3.Request delegate;

    e0(okhttp3.Request delegate) {
        this.delegate = delegate;
    }

    /** Request.Builder */
    public static class a {
        private final okhttp3.Request.Builder builder = new okhttp3.Request.Builder();

        public a() {
        }

        /** url(String) */
        public a f(String url) {
            builder.url(url);
            return this;
        }

        /** method(String, RequestBody) */
        public a d(String method, okhttp3.RequestBody body) {
            builder.method(method, body);
            return this;
        }

        /** addHeader(String, String) */
        public a a(String name, String value) {
            builder.addHeader(name, value);
            return this;
        }

        /** build() */
        public e0 b() {
            return new e0(builder.build());
        }
    }
}
