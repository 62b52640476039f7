// Working replacement: Glide's BitmapPool under its minified name, handing on to the served Glide.
package g.d.a.m.u.c0;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public interface d_2 extends BitmapPool {
}
