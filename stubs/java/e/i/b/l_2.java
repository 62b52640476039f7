// Working replacement: androidx NotificationCompat.Builder under its minified name and members, handing
// on to the served androidx core. Its fields s (channel), q (colour), g (content intent) are applied
// when a() builds, and so are v's icon and flags (v stands for the notification being built).
package e.i.b;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

public class l_2 extends NotificationCompat.Builder {
    public String s;
    public int q;
    public PendingIntent g;
    public final Notification v = new Notification();

    public l_2(Context context, String channelId) {
        super(context, channelId);
    }

    /** setFlag */
    public void f(int mask, boolean value) {
        v.flags = value ? v.flags | mask : v.flags & ~mask;
    }

    /** setSound */
    public void i(Uri sound) {
        setSound(sound);
    }

    /** setLights */
    public void h(int argb, int onMs, int offMs) {
        setLights(argb, onMs, offMs);
    }

    /** setContentTitle */
    public void d(CharSequence title) {
        setContentTitle(title);
    }

    /** setContentText */
    public void k(CharSequence text) {
        setContentText(text);
    }

    /** setStyle */
    public void j(NotificationCompat.Style style) {
        if (style instanceof j_2) {
            ((j_2) style).bigPicture(((j_2) style).e_4);
        }
        setStyle(style);
    }

    /** build */
    public Notification a() {
        setChannelId(s);
        setColor(q);
        setContentIntent(g);
        setSmallIcon(v.icon);
        Notification notification = build();
        notification.flags |= v.flags;
        return notification;
    }
}
