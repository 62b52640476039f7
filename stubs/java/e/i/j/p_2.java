// Plain stand-in for minified androidx ViewCompat, handing on to the real one.
package e.i.j;

import android.view.View;

import androidx.core.view.ViewCompat;

public class p_2 extends ViewCompat {
    /** animate */
    public static w a(View view) {
        return new w(view, ViewCompat.animate(view));
    }

    /** onApplyWindowInsets */
    public static a0 n(View view, a0 insets) {
        return a0.wrap(ViewCompat.onApplyWindowInsets(view, insets));
    }

    /** dispatchApplyWindowInsets */
    public static a0 d(View view, a0 insets) {
        return a0.wrap(ViewCompat.dispatchApplyWindowInsets(view, insets));
    }
}
