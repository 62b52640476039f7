// Plain stand-in for the OneSignal push SDK (not served): OSNotificationReceivedResult, a received
// notification.
package com.onesignal;

public class OSNotificationReceivedResult {
    public final OSNotificationPayload payload;

    public OSNotificationReceivedResult(OSNotificationPayload payload) {
        this.payload = payload;
    }
}
