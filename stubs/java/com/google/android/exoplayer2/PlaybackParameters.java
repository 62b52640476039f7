// Plain stand-in for ExoPlayer (not served): PlaybackParameters.
package com.google.android.exoplayer2;

public class PlaybackParameters {
}
