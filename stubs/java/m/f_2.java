// Plain stand-in for OkHttp's minified name (the real okhttp3 is served): Call.
package m;

/** Call */
public interface f_2 {
}
