// Plain stand-in for ExoPlayer (not served): MediaSource, telling the address, user agent and headers.
package g.i.b.b.m0;

import android.net.Uri;

import java.util.Map;

public interface i_2 {
    Uri getUri();

    String getUserAgent();

    Map<String, String> getRequestHeaders();
}
