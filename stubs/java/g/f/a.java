// Working replacement for PRDownloader (not served): a download's error.
package g.f;

public class a {
    public final Exception cause;

    public a(Exception cause) {
        this.cause = cause;
    }
}
