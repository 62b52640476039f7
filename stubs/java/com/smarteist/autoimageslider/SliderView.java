// Working replacement for the auto image slider (not served): a pager that shows its adapter's pages
// and, as a Runnable posted on its handler, moves to the next page every e milliseconds.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import app.slider.SliderAdapter;

public class SliderView extends FrameLayout implements Runnable, SliderAdapter.AdapterHost {
    /** The handler the cycling runs on. */
    public final Handler a_4 = new Handler(Looper.getMainLooper());
    /** The time a page shows, in milliseconds. */
    public int e = 4000;
    /** Whether the pages wrap around through an infinite adapter (this slider's do not). */
    public boolean k;
    /** The infinite adapter, when k is set. */
    public androidx.viewpager.widget.PagerAdapter i;
    /** The pager. */
    public final Pager h;

    public SliderView(Context context) {
        this(context, null);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        h = new Pager(context);
        h.setId(generateViewId());
        addView(h, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setSliderAdapter(SliderAdapter<?> adapter) {
        adapter.listener = this;
        h.setAdapter(adapter);
    }

    /** Shows the next page, back to the first after the last, and posts itself again. */
    @Override
    public void run() {
        int count = h.getAdapter() == null ? 0 : h.getAdapter().getCount();
        if (count > 0) {
            h.u((h.getCurrentItem() + 1) % count, true);
        }
        a_4.postDelayed(this, e);
    }

    public static class Pager extends ViewPager {
        public Pager(Context context) {
            super(context);
        }

        /** setCurrentItem */
        public void u(int item, boolean smoothScroll) {
            setCurrentItem(item, smoothScroll);
        }
    }
}
