// Plain stand-in for ExoPlayer (not served): DefaultLoadControl.
package com.google.android.exoplayer2;

public class DefaultLoadControl {
}
