// Plain stand-in for Google Mobile Ads (not served): the native ad loader (AdLoader).
package com.google.android.gms.ads;

import android.content.Context;

import g.i.b.d.f.a.iq;
import g.i.b.d.f.a.iu;

public class AdLoader {
    /** request converter */
    public final iq a;
    /** context */
    public final Context b;
    /** loader, whose L loads the ad */
    public final iu c;

    public AdLoader(Context context, iu loader, iq converter) {
        this.a = converter;
        this.b = context;
        this.c = loader;
    }
}
