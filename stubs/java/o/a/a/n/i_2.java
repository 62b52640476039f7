// Working replacement: the minified name of Jackson 1.x's JsonIgnoreProperties; the mapper o.a.a.q.u hands it on to the served Jackson.
package o.a.a.n;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.codehaus.jackson.annotate.JacksonAnnotation;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@JacksonAnnotation
public @interface i_2 {
    boolean ignoreUnknown() default false;
}
