// Working replacement: Glide's GlideException under its minified name (the real one is final, so it is the cause).
package g.d.a.m.u;

import com.bumptech.glide.load.engine.GlideException;

public class r extends Exception {
    public r(GlideException real) {
        super(real.getMessage(), real);
    }
}
