// Working replacement: androidx NotificationCompat.BigPictureStyle under its minified name; e_4 is the
// picture, d(...) the summary text.
package e.i.b;

import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

public class j_2 extends NotificationCompat.BigPictureStyle {
    public Bitmap e_4;

    /** setSummaryText */
    public void d(CharSequence summary) {
        setSummaryText(summary);
    }
}
