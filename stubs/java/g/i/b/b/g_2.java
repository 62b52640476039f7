// Plain stand-in for ExoPlayer (not served): DefaultRenderersFactory. It builds no renderers.
package g.i.b.b;

import android.content.Context;

public class g_2 {
    public g_2(Context context) {
    }

    public g_2(Context context, Object drmSessionManager, int extensionRendererMode) {
    }
}
