/*
 * Passes window insets to every child of a container and reports back the smallest system window
 * insets that remain. The view's own default handling runs first. Each child then receives those
 * same applied insets, not the result from an earlier child. Each side of the returned insets is
 * the minimum over the applied value and every child's result.
 */
package app.slider;

import android.graphics.Rect;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class ChildInsetsListener implements OnApplyWindowInsetsListener {
    /**
     * A scratch rectangle reused on every pass, so its values only hold for the duration of one
     * onApplyWindowInsets call.
     */
    public final Rect insets;
    /**
     * Only getChildCount and getChildAt are used from the parent, and it is read afresh on every
     * pass.
     */
    public final InsetsContainer parent;

    public ChildInsetsListener(InsetsContainer parent) {
        this.parent = parent;
        this.insets = new Rect();
    }

    // Reduces the applied insets to the smallest ones any child returned
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat originalInsets) {
        // Runs the view's default insets handling first. Only what that leaves over is dispatched
        // to the children.
        WindowInsetsCompat appliedInsets = ViewCompat.onApplyWindowInsets(v, originalInsets);
        // If the default handling consumed everything, no child gets insets and the consumed
        // insets are returned unchanged.
        if (appliedInsets.isConsumed()) {
            return appliedInsets;
        }
        Rect bounds = this.insets;
        bounds.left = appliedInsets.getSystemWindowInsetLeft();
        bounds.top = appliedInsets.getSystemWindowInsetTop();
        bounds.right = appliedInsets.getSystemWindowInsetRight();
        bounds.bottom = appliedInsets.getSystemWindowInsetBottom();
        // With applied top 60, where child A returns 60 and child B consumes its top and returns
        // 0, the final top is min(60, 60, 0) = 0.
        for (int i = 0; i < this.parent.getChildCount(); i++) {
            WindowInsetsCompat newInsets = ViewCompat.dispatchApplyWindowInsets(this.parent.getChildAt(i), appliedInsets);
            bounds.left = Math.min(newInsets.getSystemWindowInsetLeft(), bounds.left);
            bounds.top = Math.min(newInsets.getSystemWindowInsetTop(), bounds.top);
            bounds.right = Math.min(newInsets.getSystemWindowInsetRight(), bounds.right);
            bounds.bottom = Math.min(newInsets.getSystemWindowInsetBottom(), bounds.bottom);
        }
        // With no children the bounds stay at the applied values, so the insets are returned with
        // the same sides.
        return appliedInsets.replaceSystemWindowInsets(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }
}
