package app.slider;

import android.view.View;

/** The view whose children ChildInsetsListener measures the insets of. */
public interface InsetsContainer {
    /**
     * Same signatures as ViewGroup's, so a ViewGroup subclass fits without extra code.
     */
    int getChildCount();

    View getChildAt(int index);
}
