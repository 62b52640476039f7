// Plain stand-in for ExoPlayer (not served): DefaultBandwidthMeter. It measures nothing.
package com.google.android.exoplayer2.upstream;

public class DefaultBandwidthMeter {
}
