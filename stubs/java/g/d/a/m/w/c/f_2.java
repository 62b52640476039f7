// Working replacement: Glide's BitmapTransformation under its minified name, run by the served Glide.
package g.d.a.m.w.c;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import g.d.a.m.u.c0.d_2;

import java.security.MessageDigest;

public abstract class f_2 extends BitmapTransformation {
    /** transform(BitmapPool, Bitmap, outWidth, outHeight) */
    protected abstract Bitmap c(d_2 pool, Bitmap toTransform, int outWidth, int outHeight);

    /** updateDiskCacheKey */
    public abstract void a(MessageDigest messageDigest);

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        d_2 minified = pool instanceof d_2 ? (d_2) pool : new Pool(pool);
        return c(minified, toTransform, outWidth, outHeight);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        a(messageDigest);
    }

    /** Transformations of one class are equal, as Glide's cache keys need. */
    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass();
    }

    @Override
    public int hashCode() {
        return getClass().getName().hashCode();
    }

    /** The served Glide's pool seen as the minified pool; every call goes to the real one. */
    private static final class Pool implements d_2 {
        private final BitmapPool real;

        Pool(BitmapPool real) {
            this.real = real;
        }

        @Override
        public long getMaxSize() {
            return real.getMaxSize();
        }

        @Override
        public void setSizeMultiplier(float sizeMultiplier) {
            real.setSizeMultiplier(sizeMultiplier);
        }

        @Override
        public void put(Bitmap bitmap) {
            real.put(bitmap);
        }

        @Override
        public Bitmap get(int width, int height, Bitmap.Config config) {
            return real.get(width, height, config);
        }

        @Override
        public Bitmap getDirty(int width, int height, Bitmap.Config config) {
            return real.getDirty(width, height, config);
        }

        @Override
        public void clearMemory() {
            real.clearMemory();
        }

        @Override
        public void trimMemory(int level) {
            real.trimMemory(level);
        }
    }
}
