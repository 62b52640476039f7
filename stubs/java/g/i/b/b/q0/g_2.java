// Plain stand-in for ExoPlayer (not served): DataSource, here only for its factory.
package g.i.b.b.q0;

import java.util.Map;

public interface g_2 {

    /** DataSource.Factory */
    interface a {
        String getUserAgent();

        Map<String, String> getRequestHeaders();
    }
}
