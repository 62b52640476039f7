// Plain stand-in for ExoPlayer (not served): HlsPlaylistParser.
package com.google.android.exoplayer2.source.hls.playlist;

public class HlsPlaylistParser {
}
