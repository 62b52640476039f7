// Plain stand-in for ExoPlayer (not served): MediaSourceEventListener.
package com.google.android.exoplayer2.source;

public interface MediaSourceEventListener {
}
