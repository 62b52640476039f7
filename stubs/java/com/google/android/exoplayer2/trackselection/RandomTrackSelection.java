// Plain stand-in for ExoPlayer (not served): RandomTrackSelection, here only for its factory.
package com.google.android.exoplayer2.trackselection;

public class RandomTrackSelection {

    public static class Factory implements TrackSelection.Factory {
    }
}
