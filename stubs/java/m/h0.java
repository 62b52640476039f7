// Plain stand-in for OkHttp's minified name (the real okhttp3 is served): Response, handing on to it.
package m;

/** Response */
public class h0 {

    /** code */
    public final int d;

    /** body */
    public final i0 g_4;

    public h0(okhttp3.Response response) {
        this.d = response.code();
        this.g_4 = response.body() == null ? null : new i0(response.body());
    }
}
