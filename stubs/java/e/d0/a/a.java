// Working replacement: androidx PagerAdapter under its minified name and minified members, handing on
// to the served androidx viewpager.
package e.d0.a;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class a extends PagerAdapter {
    /** getCount */
    public abstract int c();

    /** isViewFromObject */
    public abstract boolean h(View view, Object object);

    /** destroyItem */
    public abstract void a(ViewGroup container, int position, Object object);

    /** instantiateItem */
    public abstract Object g(ViewGroup container, int position);

    /** getItemPosition */
    public int d(Object object) {
        return POSITION_UNCHANGED;
    }

    /** notifyDataSetChanged */
    public void i() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return c();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return h(view, object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        a(container, position, object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return g(container, position);
    }

    @Override
    public int getItemPosition(Object object) {
        return d(object);
    }
}
