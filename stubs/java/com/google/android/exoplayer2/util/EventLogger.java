// Plain stand-in for ExoPlayer (not served): EventLogger. It logs to logcat only.
package com.google.android.exoplayer2.util;

import android.app.Activity;
import android.util.Log;

import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

/**
 * Unlike ExoPlayer's logger, it hears no player events; only logTrackInfo logs.
 */
public class EventLogger implements MediaSourceEventListener {
    private static final String TAG = "EventLogger";

    public EventLogger(MappingTrackSelector trackSelector) {
    }

    public void logTrackInfo(Activity activity, MappingTrackSelector.MappedTrackInfo mappedTrackInfo, int rendererIndex) {
        int groups = mappedTrackInfo == null ? 0 : mappedTrackInfo.getTrackGroups(rendererIndex).length;
        Log.d(TAG, "renderer " + rendererIndex + ": " + groups + " track group(s)");
    }
}
