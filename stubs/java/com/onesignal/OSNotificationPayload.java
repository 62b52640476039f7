// Plain stand-in for the OneSignal push SDK (not served): OSNotificationPayload, a received
// notification's content.
package com.onesignal;

import org.json.JSONObject;

public class OSNotificationPayload {
    public String title;
    public String body;
    public JSONObject additionalData;
    public String bigPicture;
}
