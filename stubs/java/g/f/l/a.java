// Working replacement for PRDownloader (not served): its HTTP client, on HttpURLConnection with the
// shared settings' timeouts and user agent.
package g.f.l;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class a implements b {
    public HttpURLConnection a_4;

    /** Connects to the request's URL. */
    public void a(g.f.n.a request) throws IOException {
        g.f.m.a settings = g.f.m.a.f;
        a_4 = (HttpURLConnection) new URL(request.a_4).openConnection();
        a_4.setConnectTimeout(settings.b);
        a_4.setReadTimeout(settings.a);
        a_4.setRequestProperty("User-Agent", settings.c);
        a_4.connect();
    }

    /** The response code. */
    public int b() throws IOException {
        return a_4.getResponseCode();
    }
}
