// Plain stand-in for Google Mobile Ads (not served): the internal ad request builder.
package g.i.b.d.f.a;

import java.util.HashSet;
import java.util.Set;

public class ut {
    /** test device ids */
    public final Set<String> d = new HashSet<>();
}
