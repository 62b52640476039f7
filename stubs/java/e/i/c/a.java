// Plain stand-in for minified androidx ContextCompat, handing on to the real one.
package e.i.c;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class a extends ContextCompat {
    /** getColor */
    public static int b(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
