// Working replacement for PRDownloader (not served): ComponentHolder, the shared settings every
// download uses.
package com.downloader.internal;

import com.downloader.database.NoOpsDbHelper;
import com.downloader.httpclient.DefaultHttpClient;
import com.downloader.httpclient.HttpClient;

public class ComponentHolder {
    private static final ComponentHolder INSTANCE = new ComponentHolder();
    public int readTimeout;
    public int connectTimeout;
    public String userAgent;
    public DefaultHttpClient httpClient;
    public NoOpsDbHelper dbHelper;

    public static ComponentHolder getInstance() {
        return INSTANCE;
    }

    /** A client for one connection. */
    public HttpClient getHttpClient() {
        return new DefaultHttpClient();
    }
}
