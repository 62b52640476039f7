// Plain stand-in for OkHttp's minified name (the real okhttp3 is served): Callback.
package m;

import java.io.IOException;

/** Callback */
public interface g_2 {

    /** onFailure */
    void a(f_2 call, IOException e);

    /** onResponse */
    void b(f_2 call, h0 response) throws IOException;
}
