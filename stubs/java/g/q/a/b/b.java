// Working replacement for the WebView ad-block helper (not served): the set of ad hosts.
package g.q.a.b;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class b {
    public static final Set<String> a = ConcurrentHashMap.newKeySet();
}
