package app.network;

import com.loopj.android.http.AsyncHttpClient;

public class HttpClientHolder
{
    public AsyncHttpClient client;
    
    public HttpClientHolder() {
        this.client = new AsyncHttpClient();
    }
}
