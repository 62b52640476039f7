// Plain stand-in for androidx browser's minified name (androidx browser's constructor is not public): CustomTabsIntent.
package e.d.a;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

/** CustomTabsIntent */
public class c {

    /** intent */
    public final Intent a_4;

    private final Bundle startAnimationBundle;

    public c(Intent intent, Bundle startAnimationBundle) {
        this.a_4 = intent;
        this.startAnimationBundle = startAnimationBundle;
    }

    /** launchUrl */
    public void a(Context context, Uri url) {
        a_4.setData(url);
        ContextCompat.startActivity(context, a_4, startAnimationBundle);
    }
}
