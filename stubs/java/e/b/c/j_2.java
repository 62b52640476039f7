// Working replacement: the minified name of AppCompatActivity, handing on to the served appcompat.
// It declares no fields named e, g or i: subclasses use those packages inline.
package e.b.c;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

public class j_2 extends AppCompatActivity {
    /** getSupportFragmentManager */
    public FragmentManager r() {
        return getSupportFragmentManager();
    }
}
