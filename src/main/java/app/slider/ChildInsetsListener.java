package app.slider;

import android.graphics.Rect;
import android.view.View;

import e.i.j.a0;
import e.i.j.k_2;
import e.i.j.p_2;

public class ChildInsetsListener implements k_2 {
    public final Rect insets;
    public final InsetsContainer parent;

    public ChildInsetsListener(InsetsContainer parent) {
        this.parent = parent;
        this.insets = new Rect();
    }

    // Reduces the applied insets to the smallest ones any child returned
    @Override
    public a0 a(View v, a0 originalInsets) {
        a0 appliedInsets = p_2.n(v, originalInsets);
        if (appliedInsets.g()) {
            return appliedInsets;
        }
        Rect bounds = this.insets;
        bounds.left = appliedInsets.c();
        bounds.top = appliedInsets.e();
        bounds.right = appliedInsets.d();
        bounds.bottom = appliedInsets.b();
        for (int i = 0; i < this.parent.getChildCount(); i++) {
            a0 newInsets = p_2.d(this.parent.getChildAt(i), appliedInsets);
            bounds.left = Math.min(newInsets.c(), bounds.left);
            bounds.top = Math.min(newInsets.e(), bounds.top);
            bounds.right = Math.min(newInsets.d(), bounds.right);
            bounds.bottom = Math.min(newInsets.b(), bounds.bottom);
        }
        return appliedInsets.h(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }
}
