// Working replacement for PRDownloader (not served): DownloadRequestQueue, the download queue, one
// worker thread.
package com.downloader.internal;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DownloadRequestQueue {
    private static ExecutorService executor;

    /** Sets the queue up, and hands it out. */
    public static synchronized ExecutorService initialize() {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        return executor;
    }
}
