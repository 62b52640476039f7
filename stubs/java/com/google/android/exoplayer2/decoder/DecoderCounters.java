// Plain stand-in for ExoPlayer (not served): DecoderCounters.
package com.google.android.exoplayer2.decoder;

public class DecoderCounters {
}
