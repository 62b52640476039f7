// Part of the server stand-in: the app.server setting. When the JVM system property app.server is set
// (such as http://127.0.0.1:8080), the app's HTTP requests for the hosts that its code names go to that
// address, path and query kept; unset, nothing changes. It works below the app, as the JVM's handler of
// http and https links, so the app's own request code stays as it is.
package server;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.Arrays;
import java.util.List;

public final class ServerRedirect extends URLStreamHandler {
    /** The servers the code names (config, production link, launch count). */
    static final List<String> HOSTS = Arrays.asList("config-server.example", "rebrand.ly", "app-server.example");

    /** A link made before the JVM's handlers are replaced: a link made from it keeps the JVM's own handler. */
    private final URL plain;

    private ServerRedirect(URL plain) {
        this.plain = plain;
    }

    /** Puts the redirect in front of the JVM's http and https handlers; the JVM takes this once. */
    public static void install() {
        try {
            URL http = new URL("http://localhost/");
            URL https = new URL("https://localhost/");
            URL.setURLStreamHandlerFactory(protocol -> protocol.equals("http") ? new ServerRedirect(http)
                    : protocol.equals("https") ? new ServerRedirect(https) : null);
        } catch (MalformedURLException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected URLConnection openConnection(URL url) throws IOException {
        String target = rewrite(url.toString());
        return new URL(target.startsWith(plain.getProtocol() + ":") ? plain : null, target).openConnection();
    }

    /** The link, on the app.server address when that setting is on and the host is one of HOSTS. */
    static String rewrite(String url) {
        String server = System.getProperty("app.server");
        if (server == null || server.isEmpty()) {
            return url;
        }
        int start = url.indexOf("://") + 3;
        int end = start;
        while (end < url.length() && "/?#".indexOf(url.charAt(end)) < 0) {
            end++;
        }
        if (start < 3 || !HOSTS.contains(url.substring(start, end).replaceFirst(":\\d+$", ""))) {
            return url;
        }
        return server + url.substring(end);
    }
}
