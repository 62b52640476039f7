package app.common.util;

import android.content.Context;
import android.widget.Toast;

/** The players' small helpers: a message for the viewer and a time text. */
public class CommonUtils {
    public static void showMessage(Context context, String message) {
        // A short toast with the given text.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Milliseconds, given as decimal text, as "h:mm:ss", or "m:ss" under an hour; a negative time counts as 0. */
    public static String formatDuration(String milliseconds) {
        // "3725000" gives 1:02:05 and "65000" gives 1:05. Text that is not a number throws
        // NumberFormatException.
        long totalSeconds = Math.max(0L, Long.parseLong(milliseconds)) / 1000L;
        long hours = totalSeconds / 3600L;
        long minutes = totalSeconds % 3600L / 60L;
        long seconds = totalSeconds % 60L;
        return hours > 0 ? String.format("%d:%02d:%02d", hours, minutes, seconds) : String.format("%d:%02d", minutes, seconds);
    }
}
