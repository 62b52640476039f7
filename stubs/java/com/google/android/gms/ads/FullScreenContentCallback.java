// Plain stand-in for Google Mobile Ads (not served): the full-screen ad callback; its methods are in g.i.b.d.a.l_2.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
}
