// Plain stand-in for the YouTube player API (not served): the player view. Initializing answers
// success, on the main looper, with a player that keeps the video it is asked to load.
package com.google.android.youtube.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import g.i.b.f.a.g.l_2;

public class YouTubePlayerView extends FrameLayout {
    /** The player initialized for this view. */
    public l_2 player;

    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Checks the developer key, then answers success on the main looper. */
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        g.i.b.e.a.b(developerKey, "Developer key cannot be null or empty");
        new Handler(Looper.getMainLooper()).post(() -> {
            player = new l_2();
            listener.onInitializationSuccess(null, player, false);
        });
    }
}
