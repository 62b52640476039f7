/*
 * Builds a plain-text send intent carrying the Play Store link for this app's own package name and
 * shows the system chooser titled Share app.
 */
package app.tools.share;

import android.app.Activity;
import android.content.Intent;

/** Shares the app's store link. */
public class ShareHelper {
    public static void shareApp(Activity activity) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(share, "Share app"));
    }
}
