package league.app.model;

import java.io.Serializable;

/**
 * Any JSON field the class does not declare is ignored when it is deserialized.
 */
@o.a.a.n.i_2( ignoreUnknown = true )
public class Video implements Serializable {

}
