/*
 * Serializable statistics model with no fields, bound by Jackson with unknown JSON properties
 * ignored.
 */
package league.app.model;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties( ignoreUnknown = true )
public class Statistic implements Serializable {

	/**
	 * Returns constant text listing fifteen properties, each shown as 'null', regardless of the
	 * instance.
	 */
	@Override
	public String toString() {
		return "Statistic{name='null', teamId='null', league='null', leagueId='null', season='null', minutes='null', appearences='null', lineups='null', substituteIn='null', substituteOut='null', substitutesOnBench='null', goals='null', yellowCards='null', yellowRed='null', redCards='null'}";
	}
}
