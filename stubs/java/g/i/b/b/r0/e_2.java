// Plain stand-in for ExoPlayer (not served): EventLogger. It logs to logcat only.
package g.i.b.b.r0;

import android.app.Activity;
import android.util.Log;

import g.i.b.b.m0.j_2;

public class e_2 implements j_2 {
    private static final String TAG = "EventLogger";

    public e_2(g.i.b.b.o0.e_2 trackSelector) {
    }

    public void logTrackInfo(Activity activity, g.i.b.b.o0.e_2.a mappedTrackInfo, int rendererIndex) {
        int groups = mappedTrackInfo == null ? 0 : mappedTrackInfo.b[rendererIndex].a;
        Log.d(TAG, "renderer " + rendererIndex + ": " + groups + " track group(s)");
    }
}
