// Working replacement: androidx NotificationCompat.BigTextStyle under its minified name; d(...) is bigText.
package e.i.b;

import androidx.core.app.NotificationCompat;

public class k_2 extends NotificationCompat.BigTextStyle {
    /** bigText */
    public void d(CharSequence text) {
        bigText(text);
    }
}
