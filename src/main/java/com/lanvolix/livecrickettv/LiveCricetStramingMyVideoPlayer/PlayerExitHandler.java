package com.lanvolix.livecrickettv.LiveCricetStramingMyVideoPlayer;

/** The players' exit hook, run from onBackPressed after playback and the ad loop are stopped. */
public class PlayerExitHandler {
    /**
     * It has no body, so every player's call behaves the same.
     */
    public static void onPlayerExit() {
        // nothing is left to release: the player stops with its activity
    }
}
