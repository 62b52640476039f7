// Plain stand-in for minified androidx WindowInsetsCompat, extending the real one.
package e.i.j;

import androidx.core.view.WindowInsetsCompat;

public class a0 extends WindowInsetsCompat {
    public a0(WindowInsetsCompat insets) {
        super(insets);
    }

    static a0 wrap(WindowInsetsCompat insets) {
        return insets instanceof a0 ? (a0) insets : new a0(insets);
    }

    /** isConsumed */
    public boolean g() {
        return isConsumed();
    }

    /** getSystemWindowInsetLeft */
    public int c() {
        return getSystemWindowInsetLeft();
    }

    /** getSystemWindowInsetTop */
    public int e() {
        return getSystemWindowInsetTop();
    }

    /** getSystemWindowInsetRight */
    public int d() {
        return getSystemWindowInsetRight();
    }

    /** getSystemWindowInsetBottom */
    public int b() {
        return getSystemWindowInsetBottom();
    }

    /** replaceSystemWindowInsets */
    public a0 h(int left, int top, int right, int bottom) {
        return wrap(replaceSystemWindowInsets(left, top, right, bottom));
    }
}
