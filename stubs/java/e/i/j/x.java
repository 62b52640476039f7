// Plain stand-in for minified androidx ViewPropertyAnimatorListener, extending the real one.
package e.i.j;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

public interface x extends ViewPropertyAnimatorListener {
    /** onAnimationStart */
    void a(View view);

    /** onAnimationEnd */
    void b(View view);

    /** onAnimationCancel */
    void c(View view);

    @Override
    default void onAnimationStart(View view) {
        a(view);
    }

    @Override
    default void onAnimationEnd(View view) {
        b(view);
    }

    @Override
    default void onAnimationCancel(View view) {
        c(view);
    }
}
