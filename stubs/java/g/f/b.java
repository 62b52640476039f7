// Working replacement for PRDownloader (not served): OnDownloadListener, a() complete, b(error) failed.
package g.f;

public interface b {
    void a();

    void b(a error);
}
