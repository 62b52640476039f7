// Working replacement: the minified name of VolleyLog; a_4 is its DEBUG flag.
package g.a.c;

import com.android.volley.VolleyLog;

public class u {
    public static boolean a_4 = VolleyLog.DEBUG;
}
