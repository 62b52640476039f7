package league.app.model;

import java.io.Serializable;

/**
 * Annotation allows JSON fields this class does not declare to be ignored when the class is
 * deserialized.
 */
@o.a.a.n.i_2( ignoreUnknown = true )
public class ModelBase implements Serializable {

}
