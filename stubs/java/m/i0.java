// Plain stand-in for OkHttp's minified name (the real okhttp3 is served): ResponseBody, handing on to it.
package m;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

/** ResponseBody (this minified name is not seen in the callers, which only reach it as h0.g_4). */
public class i0 extends ResponseBody {
    private final ResponseBody body;

    public i0(ResponseBody body) {
        this.body = body;
    }

    /** string() */
    public String v() throws IOException {
        return string();
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public BufferedSource source() {
        return body.source();
    }
}
