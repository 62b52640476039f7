// Plain stand-in for the OneSignal push SDK (not served): NotificationExtenderService. A message handed
// to it (the intent extra "json_payload": title, alert, bicon and custom.a for the additional data, as
// OneSignal sends them) reaches h(...), the app's handler.
package g.r;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class c0 extends Service {
    /** onNotificationProcessing: true when the app has shown the notification itself. */
    public abstract boolean h(g1 notification);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            JSONObject json = new JSONObject(intent.getStringExtra("json_payload"));
            g1.Payload payload = new g1.Payload();
            payload.d = json.optString("title", null);
            payload.e = json.optString("alert", null);
            payload.g = json.optString("bicon", null);
            JSONObject custom = json.optJSONObject("custom");
            payload.f = custom == null ? null : custom.optJSONObject("a");
            h(new g1(payload));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
