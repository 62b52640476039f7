// Working replacement: the minified name of Jackson 1.x's JavaType; holds the served library's type and hands it on.
package o.a.a.t;

import org.codehaus.jackson.type.JavaType;

public class a {
    public final JavaType type;

    public a(JavaType type) {
        this.type = type;
    }
}
