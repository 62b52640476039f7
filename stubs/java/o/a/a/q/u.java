// Working replacement: the minified name of Jackson 1.x's ObjectMapper, handing on to the served org.codehaus.jackson mapper.
package o.a.a.q;

import java.io.IOException;
import java.lang.reflect.Type;

import o.a.a.n.i_2;
import o.a.a.t.a;

import org.codehaus.jackson.JsonFactory;
import org.codehaus.jackson.map.DeserializerProvider;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.SerializerProvider;
import org.codehaus.jackson.map.introspect.AnnotatedClass;
import org.codehaus.jackson.map.introspect.JacksonAnnotationIntrospector;
import org.codehaus.jackson.map.type.TypeBindings;

public class u extends ObjectMapper {
    /** The type factory (_typeFactory). */
    public final Types b_3 = new Types();

    public u(JsonFactory factory, SerializerProvider serializers, DeserializerProvider deserializers) {
        super(factory, serializers, deserializers);
        // reads @i_2 as Jackson reads @JsonIgnoreProperties
        setAnnotationIntrospector(new JacksonAnnotationIntrospector() {
            @Override
            public Boolean findIgnoreUnknownProperties(AnnotatedClass ac) {
                i_2 ignore = ac.getAnnotation(i_2.class);
                return ignore == null ? super.findIgnoreUnknownProperties(ac) : ignore.ignoreUnknown();
            }
        });
    }

    /** readValue(String, JavaType) */
    public Object c(String content, a type) throws IOException {
        return readValue(content, type.type);
    }

    public class Types {
        /** constructType(Type, TypeBindings) */
        public a b(Type type, TypeBindings bindings) {
            return new a(getTypeFactory().constructType(type, bindings));
        }
    }
}
