// Plain stand-in: the data-binding library's DataBinderMapper (not served); collectDependencies() lists the
// mappers this one depends on.
package androidx.databinding;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
