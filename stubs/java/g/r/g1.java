// Plain stand-in for the OneSignal push SDK (not served): a received notification (OSNotificationReceivedResult),
// a the payload: d title, e body, f additional data, g big picture.
package g.r;

import org.json.JSONObject;

public class g1 {
    public final Payload a;

    public g1(Payload payload) {
        this.a = payload;
    }

    public static class Payload {
        public String d;
        public String e;
        public JSONObject f;
        public String g;
    }
}
