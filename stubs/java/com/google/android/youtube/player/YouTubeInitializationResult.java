// Plain stand-in for the YouTube player API (not served): YouTubeInitializationResult.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SUCCESS
}
