// Plain stand-in for a minified toast helper (Toasty-like, not served): a plain short Toast.
package i.a.a;

import android.content.Context;
import android.widget.Toast;

public class a {

    /** Makes a short toast with the text; the caller shows it. */
    public static Toast a(Context context, CharSequence text) {
        return Toast.makeText(context, text, Toast.LENGTH_SHORT);
    }
}
