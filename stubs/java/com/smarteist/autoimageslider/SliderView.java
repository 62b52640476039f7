// Working replacement for the auto image slider (not served): SliderView, a pager that shows its
// adapter's pages and, as a Runnable posted on its handler, moves to the next page every
// mScrollTimeInMillis milliseconds.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.slider.SliderAdapter;

public class SliderView extends FrameLayout implements Runnable, SliderAdapter.AdapterHost {
    /** The handler the cycling runs on. */
    public final Handler mHandler = new Handler(Looper.getMainLooper());
    /** The time a page shows, in milliseconds. */
    public int mScrollTimeInMillis = 4000;
    /** Whether the pages wrap around through an infinite adapter (this slider's do not). */
    public boolean mIsInfiniteAdapter;
    /** The infinite adapter, when mIsInfiniteAdapter is set. */
    public androidx.viewpager.widget.PagerAdapter mInfinitePagerAdapter;
    /** The pager. */
    public final SliderPager mSliderPager;

    public SliderView(Context context) {
        this(context, null);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSliderPager = new SliderPager(context);
        mSliderPager.setId(generateViewId());
        addView(mSliderPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setSliderAdapter(SliderAdapter<?> adapter) {
        adapter.listener = this;
        mSliderPager.setAdapter(adapter);
    }

    /** Shows the next page, back to the first after the last, and posts itself again. */
    @Override
    public void run() {
        int count = mSliderPager.getAdapter() == null ? 0 : mSliderPager.getAdapter().getCount();
        if (count > 0) {
            mSliderPager.setCurrentItem((mSliderPager.getCurrentItem() + 1) % count, true);
        }
        mHandler.postDelayed(this, mScrollTimeInMillis);
    }
}
