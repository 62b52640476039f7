// Plain stand-in for ExoPlayer (not served): Util.
package g.i.b.b.r0;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.Objects;

public final class t {
    /** SDK_INT */
    public static final int a_4 = Build.VERSION.SDK_INT;

    private t() {
    }

    /** areEqual */
    public static boolean a(Object o1, Object o2) {
        return Objects.equals(o1, o2);
    }

    /** getUserAgent */
    public static String n(Context context, String applicationName) {
        String versionName;
        try {
            String packageName = context.getPackageName();
            versionName = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "?";
        }
        return applicationName + "/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE
                + ") ExoPlayerLib/2.8";
    }
}
