// Working replacement for PRDownloader (not served): OnStartOrResumeListener.
package g.f;

public interface e_2 {
    void a();
}
