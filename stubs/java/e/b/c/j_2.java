// Plain stand-in for minified androidx AppCompatActivity (no fields e, g, i: subclasses use those packages).
package e.b.c;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

public class j_2 extends AppCompatActivity {
    /** mOnBackPressedDispatcher */
    public final BackPressedDispatcher f = new BackPressedDispatcher();

    /** getSupportFragmentManager */
    public FragmentManager r() {
        return getSupportFragmentManager();
    }

    public class BackPressedDispatcher {
        /** onBackPressed */
        public void a() {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
