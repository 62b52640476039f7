// Plain stand-in for Blurry's minified name (the real jp.wasabeef.blurry is served): Blurry, handing on to it.
package j.a.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import jp.wasabeef.blurry.Blurry;

/** Blurry */
public class b {
    /** TAG */
    public static final String a = Blurry.class.getSimpleName();

    /** BitmapComposer */
    public static class a {
        private final Context context;
        private final Bitmap bitmap;
        private final j.a.a.a factor;
        private final boolean async;

        public a(Context context, Bitmap bitmap, j.a.a.a factor, boolean async) {
            this.context = context;
            this.bitmap = bitmap;
            this.factor = factor;
            this.async = async;
        }

        /** into */
        public void a(ImageView imageView) {
            Blurry.Composer composer = Blurry.with(context).radius(factor.c);
            if (async) {
                composer.async();
            }
            composer.from(bitmap).into(imageView);
        }
    }
}
