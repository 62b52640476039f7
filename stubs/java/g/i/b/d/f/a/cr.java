// Plain stand-in for Google Mobile Ads (not served): the call that makes a native ad loader builder.
package g.i.b.d.f.a;

import android.content.Context;

public class cr {
    private final Context context;
    private final String adUnitId;

    public cr(ir clientApi, Context context, String adUnitId, a60 adapterCreator) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    /** Returns the loader builder, a bs. */
    public Object d(Context context, boolean remote) {
        return new bs(this.context, adUnitId);
    }
}
