// Working replacement: Glide's RequestBuilder under its minified name, handing on to the served Glide.
package g.d.a;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;

public class h_2<T> {
    private final RequestBuilder<T> real;

    h_2(RequestBuilder<T> real) {
        this.real = real;
    }

    /** load(String) */
    public h_2<T> y(String string) {
        return new h_2<>(real.load(string));
    }

    /** transform(Transformation, isRequired): a required one is transform(t), else optionalTransform(t) */
    public h_2<T> o(Transformation<Bitmap> transformation, boolean isRequired) {
        return new h_2<>(isRequired ? real.transform(transformation) : real.optionalTransform(transformation));
    }

    /** placeholder(int) */
    public h_2<T> i(int resourceId) {
        return new h_2<>(real.placeholder(resourceId));
    }

    /** listener(RequestListener) */
    public h_2<T> r(g.d.a.q.e_2<T> listener) {
        return new h_2<>(real.listener(listener == null ? null : new ListenerAdapter<>(listener)));
    }

    /** into(ImageView) */
    public ViewTarget<ImageView, T> x(ImageView view) {
        return real.into(view);
    }

    /** Hands the served Glide's listener calls on to the minified listener. */
    private static final class ListenerAdapter<T> implements RequestListener<T> {
        private final g.d.a.q.e_2<T> listener;

        ListenerAdapter(g.d.a.q.e_2<T> listener) {
            this.listener = listener;
        }

        @Override
        public boolean onLoadFailed(GlideException e, Object model, Target<T> target, boolean isFirstResource) {
            return listener.a(e == null ? null : new g.d.a.m.u.r(e), model, wrap(target), isFirstResource);
        }

        @Override
        public boolean onResourceReady(T resource, Object model, Target<T> target, DataSource dataSource,
                boolean isFirstResource) {
            g.d.a.m.a source = dataSource == null ? null : g.d.a.m.a.valueOf(dataSource.name());
            return listener.b(resource, model, wrap(target), source, isFirstResource);
        }

        private static <T> g.d.a.q.j.h_2<T> wrap(Target<T> target) {
            if (target == null) {
                return null;
            }
            if (target instanceof g.d.a.q.j.h_2) {
                return (g.d.a.q.j.h_2<T>) target;
            }
            return new TargetAdapter<>(target);
        }
    }

    /** The served Glide's target seen as the minified Target; every call goes to the real one. */
    private static final class TargetAdapter<T> implements g.d.a.q.j.h_2<T> {
        private final Target<T> real;

        TargetAdapter(Target<T> real) {
            this.real = real;
        }

        @Override
        public void onLoadStarted(Drawable placeholder) {
            real.onLoadStarted(placeholder);
        }

        @Override
        public void onLoadFailed(Drawable errorDrawable) {
            real.onLoadFailed(errorDrawable);
        }

        @Override
        public void onResourceReady(T resource, Transition<? super T> transition) {
            real.onResourceReady(resource, transition);
        }

        @Override
        public void onLoadCleared(Drawable placeholder) {
            real.onLoadCleared(placeholder);
        }

        @Override
        public void getSize(SizeReadyCallback cb) {
            real.getSize(cb);
        }

        @Override
        public void removeCallback(SizeReadyCallback cb) {
            real.removeCallback(cb);
        }

        @Override
        public void setRequest(Request request) {
            real.setRequest(request);
        }

        @Override
        public Request getRequest() {
            return real.getRequest();
        }

        @Override
        public void onStart() {
            real.onStart();
        }

        @Override
        public void onStop() {
            real.onStop();
        }

        @Override
        public void onDestroy() {
            real.onDestroy();
        }
    }
}
