// Plain stand-in: the minified name of the data-binding DataBinderMapper (not served); a() lists the
// mappers this one depends on.
package e.l;

import java.util.Collections;
import java.util.List;

public abstract class a {
    public List<a> a() {
        return Collections.emptyList();
    }
}
