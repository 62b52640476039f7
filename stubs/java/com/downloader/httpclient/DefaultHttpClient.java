// Working replacement for PRDownloader (not served): DefaultHttpClient, its HTTP client, on
// HttpURLConnection with the shared settings' timeouts and user agent.
package com.downloader.httpclient;

import com.downloader.internal.ComponentHolder;
import com.downloader.request.DownloadRequest;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class DefaultHttpClient implements HttpClient {
    public HttpURLConnection connection;

    /** Connects to the request's URL. */
    @Override
    public void connect(DownloadRequest request) throws IOException {
        ComponentHolder settings = ComponentHolder.getInstance();
        connection = (HttpURLConnection) new URL(request.url).openConnection();
        connection.setConnectTimeout(settings.connectTimeout);
        connection.setReadTimeout(settings.readTimeout);
        connection.setRequestProperty("User-Agent", settings.userAgent);
        connection.connect();
    }

    /** The response code. */
    @Override
    public int getResponseCode() throws IOException {
        return connection.getResponseCode();
    }

    @Override
    public String getResponseHeader(String name) {
        return connection.getHeaderField(name);
    }
}
