/*
 * Serializable squad-player model with no fields, bound by Jackson with unknown JSON properties
 * ignored.
 */
package league.app.model;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties( ignoreUnknown = true )
public class TeamSquadPlayer implements Serializable {

	/**
	 * Returns fixed text listing sixteen properties as 'null'; nothing in the instance changes it.
	 */
	@Override
	public String toString() {
		return "TeamSquadPlayer{id='null', name='null', number='null', age='null', position='null', injured='null', minutes='null', appearences='null', lineups='null', substituteIn='null', substituteOut='null', substitutesOnBench='null', goals='null', yellowCards='null', yellowRed='null', redCards='null'}";
	}
}
