// Plain stand-in for minified androidx OnApplyWindowInsetsListener, extending the real one.
package e.i.j;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public interface k_2 extends OnApplyWindowInsetsListener {
    /** onApplyWindowInsets */
    a0 a(View view, a0 insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return a(view, a0.wrap(insets));
    }
}
