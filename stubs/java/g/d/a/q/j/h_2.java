// Working replacement: Glide's Target under its minified name; it is a served Glide Target.
package g.d.a.q.j;

import com.bumptech.glide.request.target.Target;

public interface h_2<R> extends Target<R> {
}
