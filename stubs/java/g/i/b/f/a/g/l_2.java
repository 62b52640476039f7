// Plain stand-in for the YouTube player API (not served): the player; it plays nothing and keeps the
// video it is asked to load.
package g.i.b.f.a.g;

import android.os.RemoteException;

import com.google.android.youtube.player.YouTubePlayer;

public class l_2 implements YouTubePlayer {
    /** The embedded player service. */
    public final Service b = new Service();

    /** Hands the video on to the service; a service error comes out as a j_2. */
    @Override
    public void loadVideo(String videoId, int timeMillis) {
        try {
            b.e3(videoId, timeMillis);
        } catch (RemoteException e) {
            throw new j_2(e);
        }
    }

    public static class Service {
        public String videoId;
        public int startMillis;

        /** loadVideo */
        public void e3(String videoId, int startMillis) throws RemoteException {
            this.videoId = videoId;
            this.startMillis = startMillis;
        }
    }
}
