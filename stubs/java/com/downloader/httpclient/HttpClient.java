// Working replacement for PRDownloader (not served): HttpClient, its HTTP client type.
package com.downloader.httpclient;

import com.downloader.request.DownloadRequest;

import java.io.IOException;

public interface HttpClient {
    void connect(DownloadRequest request) throws IOException;

    int getResponseCode() throws IOException;

    String getResponseHeader(String name);
}
