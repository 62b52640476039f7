// Working replacement: Glide's RequestListener under its minified name, called by the served Glide through g.d.a.h_2.
package g.d.a.q;

import g.d.a.m.u.r;
import g.d.a.q.j.h_2;

public interface e_2<R> {
    /** onLoadFailed; e is null when Glide gives no exception */
    boolean a(r e, Object model, h_2<R> target, boolean isFirstResource);

    /** onResourceReady */
    boolean b(R resource, Object model, h_2<R> target, g.d.a.m.a dataSource, boolean isFirstResource);
}
