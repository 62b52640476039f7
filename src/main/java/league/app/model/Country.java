package league.app.model;

import java.io.Serializable;

/**
 * Unknown JSON fields are ignored when this class is deserialized.
 */
@o.a.a.n.i_2( ignoreUnknown = true )
public class Country implements Serializable {

}
