// Plain stand-in for the YouTube player API (not served): the player; it plays nothing and keeps the
// video it is asked to load.
package g.i.b.f.a.g;

import android.os.RemoteException;

import g.i.b.f.a.d_2;

public class l_2 implements d_2 {
    /** The embedded player service. */
    public final Service b = new Service();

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
