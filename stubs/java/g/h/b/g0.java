// Plain stand-in for the Flurry analytics SDK (not served): holds the application context.
package g.h.b;

import android.content.Context;

public class g0 {
    public static Context a;
}
