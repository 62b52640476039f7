// Plain stand-in for the YouTube player API (not served): YouTubeBaseActivity, the activity that hosts
// YouTube player views.
package g.i.b.f.a;

import android.app.Activity;

public class b extends Activity {
}
