// Plain stand-in for ExoPlayer (not served): TrackSelectionArray.
package com.google.android.exoplayer2.trackselection;

public class TrackSelectionArray {
}
