package league.app.model;

import java.io.Serializable;

@o.a.a.n.i_2( ignoreUnknown = true )
public class TeamLeague implements Serializable {
	public String country;
	public String league;
	public String key;
	public String position;
	public String round;

	@Override
	public String toString() {
		// Constant text showing every league field as null for any instance.
		return "TeamLeague{country='null', league='null', key='null', position='null', round='null'}";
	}
}
