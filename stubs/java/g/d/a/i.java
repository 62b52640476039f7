// Working replacement: Glide's RequestManager under its minified name, handing on to the served Glide.
package g.d.a;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;

public class i {
    private final RequestManager real;

    i(RequestManager real) {
        this.real = real;
    }

    /** load(String) */
    public h_2<Drawable> m(String string) {
        return new h_2<>(real.load(string));
    }

    /** load(Integer): a drawable resource id */
    public h_2<Drawable> l(Integer resourceId) {
        return new h_2<>(real.load(resourceId));
    }

    /** asGif */
    public h_2<GifDrawable> j() {
        return new h_2<>(real.asGif());
    }
}
