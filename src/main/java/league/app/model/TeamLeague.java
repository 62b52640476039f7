/*
 * Serializable model with no fields, bound by Jackson with unknown properties ignored.
 */
package league.app.model;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties( ignoreUnknown = true )
public class TeamLeague implements Serializable {

	/**
	 * Constant text; no instance state affects it.
	 */
	@Override
	public String toString() {
		return "TeamLeague{country='null', league='null', key='null', position='null', round='null'}";
	}
}
