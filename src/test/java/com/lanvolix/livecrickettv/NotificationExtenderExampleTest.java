/*
 * Drives NotificationExtenderExample the way a push arrives, by starting it with an Intent that
 * carries a JSON payload, then reads what it posted through Robolectric's NotificationManager
 * shadow. The tests check the title and text, and that the content intent opens Splash_Activity
 * unless the payload's custom "a" object has an external_link, in which case it is an ACTION_VIEW
 * on that link. They also check that a "bicon" picture is downloaded from the test server and
 * attached as the big picture. Notifications pile up across pushes within one test, which the last
 * test uses to count what each push added.
 */
package com.lanvolix.livecrickettv;

import static com.lanvolix.livecrickettv.AppTestRunner.SERVER;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.lanvolix.livecrickettv.activity.Splash_Activity;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class NotificationExtenderExampleTest {
    /** Hands a push message to the extender, as the push service does, and returns what it posted. */
    private static List<Notification> push(JSONObject payload) {
        // The action and the "json_payload" extra are what the extender reads, and the payload
        // travels as a JSON string.
        Intent message = new Intent("com.onesignal.NotificationExtender").putExtra("json_payload", payload.toString());
        // startCommand(0, 1) calls onStartCommand once with flags 0 and start id 1; the
        // notifications are read straight after, so posting is expected to be done by then.
        Robolectric.buildService(NotificationExtenderExample.class, message).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // This returns every notification posted so far in the test, not only this push's, which
        // is why the counts in the last test grow.
        return shadowOf(manager).getAllNotifications();
    }

    @Test
    public void aMessagePostsItsTextsAndOpensTheSplash() throws Exception {
        Notification posted = push(new JSONObject().put("title", "Match starts").put("alert", "India v Australia, live now")).get(0);
        assertEquals("Match starts", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("India v Australia, live now", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The shadow of the PendingIntent exposes the Intent it wraps, so the target screen can be
        // checked without sending it.
        Intent opens = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(Splash_Activity.class.getName(), opens.getComponent().getClassName());
    }

    @Test
    public void anExternalLinkIsWhatTheNotificationOpens() throws Exception {
        JSONObject data = new JSONObject().put("external_link", "https://example.org/highlights").put("type", "category");
        Notification posted = push(new JSONObject().put("title", "Highlights").put("alert", "Watch")
                .put("custom", new JSONObject().put("a", data))).get(0);
        Intent opens = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, opens.getAction());
        assertEquals("https://example.org/highlights", opens.getDataString());
    }

    @Test
    public void aBigPictureIsDownloadedAndShownOnlyForThisVersion() throws Exception {
        String picture = SERVER.url() + "/img/thumb.png";
        Notification posted = push(new JSONObject().put("title", "Final").put("alert", "Tonight").put("bicon", picture)).get(0);
        assertNotNull(posted.extras.getParcelable(Notification.EXTRA_PICTURE));

        // With vcodes=2,3 on the picture URL nothing new is posted, so the count stays at the 1
        // from the first push.
        assertEquals(1, push(new JSONObject().put("title", "Old build").put("alert", "Update").put("bicon", picture + "?vcodes=2,3")).size());
        List<Notification> all = push(new JSONObject().put("title", "This build").put("alert", "Hi").put("bicon", picture + "?vcodes=1,5"));
        // With vcodes=1,5 a second notification is posted, so both this push and the first are in
        // the list.
        assertEquals(2, all.size());
        for (Notification notification : all) {
            assertNotNull(notification.extras.getParcelable(Notification.EXTRA_PICTURE));
        }
    }
}
