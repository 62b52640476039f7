// Plain stand-in for the OneSignal push SDK (not served): NotificationExtenderService. A message handed
// to it (the intent extra "json_payload": title, alert, bicon and custom.a for the additional data, as
// OneSignal sends them) reaches onNotificationProcessing(...), the app's handler.
package com.onesignal;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class NotificationExtenderService extends Service {
    /** True when the app has shown the notification itself. */
    protected abstract boolean onNotificationProcessing(OSNotificationReceivedResult receivedResult);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            JSONObject json = new JSONObject(intent.getStringExtra("json_payload"));
            OSNotificationPayload payload = new OSNotificationPayload();
            payload.title = json.optString("title", null);
            payload.body = json.optString("alert", null);
            payload.bigPicture = json.optString("bicon", null);
            JSONObject custom = json.optJSONObject("custom");
            payload.additionalData = custom == null ? null : custom.optJSONObject("a");
            // The return value is ignored in this stub; OneSignal shows its own notification when
            // this returns false.
            onNotificationProcessing(new OSNotificationReceivedResult(payload));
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
