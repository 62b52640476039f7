// Plain stand-in for the OneSignal push SDK (not served): it keeps its settings and receives nothing.
package g.r;

import android.content.Context;

public class v1 {
    public enum j_2 { VERBOSE, NONE }

    public enum m_2 { Notification }

    public static j_2 e;
    public static j_2 d;
    /** The init builder; set from the start, as the app's init expects. */
    public static f_2 C = new f_2(null, null);
    public static String appId;

    public static class f_2 {
        public Context a;
        public Object b;
        public Object c;
        public boolean d;
        public m_2 e;

        public f_2(Context context, Object unused) {
            this.a = context;
        }
    }

    /** init: keeps the app id. */
    public static void r(Context context, String senderId, String appId, Object openedHandler, Object receivedHandler) {
        v1.appId = appId;
    }
}
