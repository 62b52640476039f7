// Plain stand-in for ExoPlayer (not served): ExoPlaybackException.
package com.google.android.exoplayer2;

public class ExoPlaybackException extends Exception {
}
