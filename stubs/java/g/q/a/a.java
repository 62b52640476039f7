// Working replacement for the WebView ad-block helper (not served): the host check.
package g.q.a;

import android.net.Uri;

public class a {
    /** Whether the URL's host, or a domain it belongs to, is on the ad host list. */
    public static boolean a(String url) {
        String host = Uri.parse(url).getHost();
        while (host != null && host.contains(".")) {
            if (g.q.a.b.b.a.contains(host)) {
                return true;
            }
            host = host.substring(host.indexOf('.') + 1);
        }
        return false;
    }
}
