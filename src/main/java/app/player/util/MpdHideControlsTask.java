/*
 * Runnable that hides the MPD player activity's overlay: the controls, top and bottom bars, and
 * the orientation and screenshot buttons. GONE means they also stop taking layout space.
 */
package app.player.util;

import android.view.View;

import com.lanvolix.livecrickettv.LiveCricetStramingMyVideoPlayer.LiveCricetStramingMyVideoPlayerMPD;

public class MpdHideControlsTask implements Runnable {
    public final LiveCricetStramingMyVideoPlayerMPD activity;

    public MpdHideControlsTask(LiveCricetStramingMyVideoPlayerMPD activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.playerControls.setVisibility(View.GONE);
        activity.bottomLayout.setVisibility(View.GONE);
        activity.topLayout.setVisibility(View.GONE);
        activity.orientationButton.setVisibility(View.GONE);
        activity.screenshotButton.setVisibility(View.GONE);
    }
}
