/*
 * Empty serializable model; Jackson skips unknown JSON properties when binding it.
 */
package league.app.model;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties( ignoreUnknown = true )
public class Country implements Serializable {

}
