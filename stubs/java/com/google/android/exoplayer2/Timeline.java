// Plain stand-in for ExoPlayer (not served): Timeline.
package com.google.android.exoplayer2;

public abstract class Timeline {
}
