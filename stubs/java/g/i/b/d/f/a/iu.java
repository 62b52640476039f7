// Plain stand-in for Google Mobile Ads (not served): the native ad loader made by a loader builder.
package g.i.b.d.f.a;

import android.os.RemoteException;

public class iu {
    private final ju builder;

    public iu(ju builder) {
        this.builder = builder;
    }

    /** loadAd */
    public void L(vt request) throws RemoteException {
        builder.load(request);
    }
}
