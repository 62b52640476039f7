// Working replacement for PRDownloader (not served): OnPauseListener.
package com.downloader;

public interface OnPauseListener {
    void onPause();
}
