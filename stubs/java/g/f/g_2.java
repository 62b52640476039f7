// Working replacement for PRDownloader (not served): a download's progress in bytes.
package g.f;

public class g_2 {
    public final long a_4;
    public final long b;

    public g_2(long current, long total) {
        this.a_4 = current;
        this.b = total;
    }
}
