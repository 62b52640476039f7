// Plain stand-in for the GreedyGame SDK (not served): one view of a native ad template.
package com.greedygame.mystique2.models;

public class ViewLayer {
    /** The role of this layer (a NativeAdViewTypes value); the stand-in has none. */
    public String getNativeAdView() {
        return null;
    }
}
