package league.app.model;

import java.io.Serializable;

/**
 * Fields in incoming JSON that the class does not declare are ignored when it is deserialized.
 */
@o.a.a.n.i_2( ignoreUnknown = true )
public class LiveMatch implements Serializable {

    @Override
    public String toString() {
        // always fails with a NullPointerException
        throw null;
    }
}
