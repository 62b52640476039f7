// Plain stand-in for ExoPlayer (not served): TrackSelection, here only for its factory.
package com.google.android.exoplayer2.trackselection;

public interface TrackSelection {

    interface Factory {
    }
}
