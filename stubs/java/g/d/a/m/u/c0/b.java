// Working replacement: Glide's ArrayPool under its minified name, handing on to the served Glide.
package g.d.a.m.u.c0;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public interface b extends ArrayPool {
}
