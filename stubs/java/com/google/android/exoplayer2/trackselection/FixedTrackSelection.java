// Plain stand-in for ExoPlayer (not served): FixedTrackSelection, here only for its factory.
package com.google.android.exoplayer2.trackselection;

public class FixedTrackSelection {

    public static class Factory implements TrackSelection.Factory {
    }
}
