/*
 * Declares one call that rebuilds a view group's children into another group.
 */
package app.ads.nativeview;

import android.view.ViewGroup;

public interface NativeAdWrapper {

    ViewGroup wrapChildren(ViewGroup viewGroup);
}
