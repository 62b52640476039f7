// Working replacement for PRDownloader (not served): the download queue, one worker thread.
package g.f.m;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class b {
    private static ExecutorService executor;

    /** Sets the queue up, and hands it out. */
    public static synchronized ExecutorService a() {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        return executor;
    }
}
