/*
 * Serializable player model with no fields, bound by Jackson with unknown JSON properties ignored.
 */
package league.app.model;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties( ignoreUnknown = true )
public class Player implements Serializable {

	/**
	 * Returns the same fixed text every time; the four statistics entries after '=' are always
	 * empty.
	 */
	@Override
	public String toString() {
		return "Player{id='null', name='null', lastUpdated='null', firstName='null', lastName='null', team='null', teamId='null', nationality='null', birthdate='null', age='null', birthCountry='null', birthPlace='null', position='null', weight='null', height='null', statistics=, statisticsCups=, statisticsCupsIntl=, statisticsIntl=}";
	}
}
