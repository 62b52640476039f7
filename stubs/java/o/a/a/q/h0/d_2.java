// Working replacement: the minified name of Jackson 1.x's CollectionType, handing on to the served library's.
package o.a.a.q.h0;

import java.util.Collection;

import o.a.a.t.a;

import org.codehaus.jackson.map.type.CollectionType;

public class d_2 {
    /** construct(collection class, element type) */
    public static a A(Class<? extends Collection> collection, a element) {
        return new a(CollectionType.construct(collection, element.type));
    }
}
