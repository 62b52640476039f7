package app.slider;

import android.view.View;
import android.view.ViewGroup;

import com.smarteist.autoimageslider.SliderView;

import java.util.LinkedList;
import java.util.Queue;

public abstract class SliderAdapter<VH extends SliderAdapter.ViewHolder> extends e.d0.a.a {

    public AdapterHost listener;
    public Queue<VH> recycledViews = new LinkedList<>();

    public interface AdapterHost {
    }

    // True when the page view belongs to the given holder
    @Override
    public final boolean h(View view, Object object) {
        return ((ViewHolder) object).itemView == view;
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    // Detaches the page and keeps its holder for reuse
    @Override
    public final void a(ViewGroup container, int position, Object object) {
        ViewHolder holder = (ViewHolder) object;
        container.removeView(holder.itemView);
        recycledViews.add((VH) holder);
    }

    // Lets an attached SliderView react to the data change
    @Override
    public void i() {
        super.i();
        if (listener != null) {
            SliderView view = (SliderView) this.listener;
            if (view.k) {
                view.i.i();
                view.h.u(0, false);
            }
        }
    }

    // Forces every page to be recreated
    @Override
    public int d(Object object) {
        return -2;
    }

    // Reuses a recycled holder when one is available, then binds the page
    @Override
    public Object g(ViewGroup container, int position) {
        ViewHolder viewHolder;

        viewHolder = (ViewHolder) recycledViews.poll();
        if (viewHolder == null)
            viewHolder = ((app.category.ui.SliderAdapter)this).onCreateViewHolder(container);

        container.addView(viewHolder.itemView);
        ((app.category.ui.SliderAdapter)this).onBindViewHolder((app.category.ui.SliderAdapter.SliderViewHolder)viewHolder, position);
        return viewHolder;
    }
}
