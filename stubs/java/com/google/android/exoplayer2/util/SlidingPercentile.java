// Plain stand-in for ExoPlayer (not served): SlidingPercentile. It measures nothing.
package com.google.android.exoplayer2.util;

public class SlidingPercentile {
    public SlidingPercentile(int maxWeight) {
    }
}
