// Working replacement: Volley.newRequestQueue under its minified name, on the served Volley 1.2.1.
// The setting app.server (a JVM system property such as http://127.0.0.1:8080) points the hosts that
// the app names at this machine: set, their requests go to that address with path and query kept;
// unset, nothing changes.
package e.r.c0;

import android.content.Context;

import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import g.a.c.o_2;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class a {
    /** The servers the code names (config, production link, launch count). */
    static final List<String> HOSTS = Arrays.asList("config-server.example", "rebrand.ly", "app-server.example");

    public static o_2 m(Context context) {
        File cacheDir = new File(context.getCacheDir(), "volley");
        o_2 queue = new o_2(new DiskBasedCache(cacheDir), new BasicNetwork(new HurlStack(a::rewrite)));
        queue.start();
        return queue;
    }

    /**
     * The URL, on the app.server address when that setting is on and the host is one of HOSTS.
     * Leading and trailing white space is dropped, as Android's HTTP stack does (the key hashes the
     * app sends end in a line break), since the JVM's would refuse it.
     */
    public static String rewrite(String url) {
        url = url.trim();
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
