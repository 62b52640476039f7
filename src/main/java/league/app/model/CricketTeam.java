package league.app.model;

import java.io.Serializable;

/**
 * Unknown JSON properties are skipped when this class is read from a response.
 */
@o.a.a.n.i_2( ignoreUnknown = true )
public class CricketTeam implements Serializable {

    @Override
    public String toString() {
        // always fails with a NullPointerException
        throw null;
    }
}
