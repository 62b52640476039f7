// Working replacement for PRDownloader (not served): OnProgressListener.
package g.f;

public interface d_2 {
    void a(g_2 progress);
}
