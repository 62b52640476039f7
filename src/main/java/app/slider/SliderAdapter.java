package app.slider;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.smarteist.autoimageslider.SliderView;

import java.util.LinkedList;
import java.util.Queue;

public abstract class SliderAdapter<VH extends SliderAdapter.ViewHolder> extends PagerAdapter {

    public AdapterHost listener;
    public Queue<VH> recycledViews = new LinkedList<>();

    public interface AdapterHost {
    }

    // True when the page view belongs to the given holder
    @Override
    public final boolean isViewFromObject(View view, Object object) {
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
    public final void destroyItem(ViewGroup container, int position, Object object) {
        ViewHolder holder = (ViewHolder) object;
        container.removeView(holder.itemView);
        recycledViews.add((VH) holder);
    }

    // Lets an attached SliderView react to the data change
    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        if (listener != null) {
            SliderView view = (SliderView) this.listener;
            if (view.mIsInfiniteAdapter) {
                view.mInfinitePagerAdapter.notifyDataSetChanged();
                view.mSliderPager.setCurrentItem(0, false);
            }
        }
    }

    // Forces every page to be recreated
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    // Reuses a recycled holder when one is available, then binds the page
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        VH viewHolder;

        viewHolder = recycledViews.poll();
        if (viewHolder == null)
            viewHolder = onCreateViewHolder(container);

        container.addView(viewHolder.itemView);
        onBindViewHolder(viewHolder, position);
        return viewHolder;
    }

    /** A new page's holder. */
    public abstract VH onCreateViewHolder(ViewGroup parent);

    /** Shows the item at position on the page. */
    public abstract void onBindViewHolder(VH holder, int position);
}
