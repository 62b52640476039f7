// Plain stand-in for Google Mobile Ads (not served): the converter of an ad request for the loader.
package g.i.b.d.f.a;

import android.content.Context;

public class iq {
    /** the single instance */
    public static final iq a = new iq();

    /** Returns the request as the loader takes it. */
    public vt a(Context context, vt request) {
        return request;
    }
}
