package league.app.model;

import java.io.Serializable;

/**
 * Incoming JSON fields that the class does not declare are skipped when it is read.
 */
@o.a.a.n.i_2( ignoreUnknown = true )
public class Fixture implements Serializable {

    @Override
    public String toString() {
        // always fails with a NullPointerException
        throw null;
    }
}
