// Plain stand-in for the YouTube player API (not served): the player; it plays nothing and keeps the
// video it is asked to load.
package g.i.b.f.a.g;

import com.google.android.youtube.player.YouTubePlayer;

public class l_2 implements YouTubePlayer {
    public String videoId;
    public int startMillis;

    /**
     * Only records the video and start time, unlike the YouTube player, which loads and plays the
     * video.
     */
    @Override
    public void loadVideo(String videoId, int timeMillis) {
        this.videoId = videoId;
        this.startMillis = timeMillis;
    }
}
