// Working replacement for PRDownloader (not served): Error, a download's error.
package com.downloader;

public class Error {
    public final Exception cause;

    public Error(Exception cause) {
        this.cause = cause;
    }
}
