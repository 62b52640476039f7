// Plain stand-in for the StartApp SDK (not served): the common type of all ads.
package com.startapp.android.publish.adsCommon;

public abstract class Ad {
}
