/*
 * Sets the MPD player activity's orientation fields from the video size. A video taller than wide
 * marks videoOrientation as 1; otherwise, including square video, it is 0. The saved screen
 * preference then decides what happens. 'automatic' sets hideOrientation, 'landscape' requests
 * portrait for a tall video and landscape otherwise, and any other value leaves the orientation as
 * it is.
 */
package app.player.util;

import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;

import com.lanvolix.livecrickettv.LiveCricetStramingMyVideoPlayer.LiveCricetStramingMyVideoPlayerMPD;

public class MpdVideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
    public final LiveCricetStramingMyVideoPlayerMPD activity;

    public MpdVideoSizeListener(LiveCricetStramingMyVideoPlayerMPD activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        if (width < height) {
            activity.videoOrientation = 1;
        } else {
            activity.videoOrientation = 0;
        }
        // The preference defaults to 'landscape' when unset, so by default the requested
        // orientation follows the video's shape.
        activity.orientationSetting = activity.playerPreferences.getScreenOrientation();
        if (activity.orientationSetting.equalsIgnoreCase("automatic")) {
            activity.hideOrientation = true;
        } else if (activity.orientationSetting.equalsIgnoreCase("landscape")) {
            if (activity.videoOrientation == 1) {
                new StringBuilder().append("getOrientationFromShared: por").append(activity.videoOrientation);
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else if (activity.videoOrientation == 0) {
                new StringBuilder().append("getOrientationFromShared: ").append(activity.videoOrientation);
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }
    }
}
