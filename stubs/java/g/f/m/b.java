// Working replacement for PRDownloader (not served): the download queue.
package g.f.m;

public class b {
    /** Sets the queue up. */
    public static void a() {
    }
}
