// Plain stand-in for minified androidx ViewPropertyAnimatorCompat, wrapping the real one.
package e.i.j;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorCompat;

import java.lang.ref.WeakReference;

public class w {
    /** mView */
    public final WeakReference<View> a;
    private final ViewPropertyAnimatorCompat animator;

    w(View view, ViewPropertyAnimatorCompat animator) {
        this.a = new WeakReference<>(view);
        this.animator = animator;
    }

    /** setListenerInternal */
    public void e(View view, x listener) {
        animator.setListener(listener);
    }

    public w alpha(float value) {
        animator.alpha(value);
        return this;
    }

    /** setDuration */
    public w duration(long durationMs) {
        animator.setDuration(durationMs);
        return this;
    }
}
