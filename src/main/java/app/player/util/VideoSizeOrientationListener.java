/*
 * Sorts the video by shape on each size change. When the saved preference is landscape, it
 * requests the screen orientation that matches that shape.
 */
package app.player.util;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;

import com.lanvolix.livecrickettv.LiveCricetStramingMyVideoPlayer.LiveCricetStramingMyVideoPlayer;

public class VideoSizeOrientationListener implements MediaPlayer.OnVideoSizeChangedListener {
    public final LiveCricetStramingMyVideoPlayer player;

    public VideoSizeOrientationListener(LiveCricetStramingMyVideoPlayer player) {
        this.player = player;
    }
    @SuppressLint("SourceLockedOrientationActivity")
    @Override public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        // Only strictly taller videos count as portrait. 720x1280 gives 1, while 1280x720 and a
        // square 1080x1080 both give 0.
        if (width < height){
            player.orientation = 1;
        }
        else{
            player.orientation = 0;
        }
        // The preference is read again on each size change. A null preference would make
        // equalsIgnoreCase throw NullPointerException.
        player.orientationSetting = player.prefs.getScreenOrientation();
        // In automatic mode only the hideorientation flag is set. Any mode other than automatic or
        // landscape requests no orientation at all.
        if (player.orientationSetting.equalsIgnoreCase("automatic")) {
            player.hideorientation = true;
        } else if (player.orientationSetting.equalsIgnoreCase("landscape")) {
            // Under the landscape preference the request follows the video's shape, so a portrait
            // video still asks for SCREEN_ORIENTATION_PORTRAIT.
            if(player.orientation == 1){
                player.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }else if(player.orientation == 0){
                player.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }
    }
}
