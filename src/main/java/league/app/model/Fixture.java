/*
 * Serializable model with no fields; Jackson ignores every JSON property it does not recognise
 * while deserializing into it.
 */
package league.app.model;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties( ignoreUnknown = true )
public class Fixture implements Serializable {

    @Override
    public String toString() {
        // always fails with a NullPointerException
        throw null;
    }
}
