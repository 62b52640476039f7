// Working replacement: the minified name of androidx FragmentPagerAdapter, handing on to the served androidx.fragment one.
package e.o.b;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public abstract class h0 extends FragmentPagerAdapter {
    public h0(FragmentManager fm) {
        super(fm);
    }
}
