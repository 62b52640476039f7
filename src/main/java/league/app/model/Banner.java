package league.app.model;

import java.io.Serializable;

/**
 * Incoming JSON properties that the class does not declare are skipped when it is read.
 */
@o.a.a.n.i_2( ignoreUnknown = true )
public class Banner implements Serializable {

}
