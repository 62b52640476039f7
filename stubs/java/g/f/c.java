// Working replacement for PRDownloader (not served): OnPauseListener.
package g.f;

public interface c {
    void onPause();
}
