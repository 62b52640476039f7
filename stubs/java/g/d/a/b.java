// Working replacement: Glide (the entry class) under its minified name, handing on to the served Glide.
package g.d.a;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

public class b {
    private b() {
    }

    /** with(Activity) */
    public static i e(Activity activity) {
        return new i(Glide.with(activity));
    }

    /** with(FragmentActivity) */
    public static i g(FragmentActivity activity) {
        return new i(Glide.with(activity));
    }
}
