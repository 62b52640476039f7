package league.app.model;

import java.io.Serializable;

@o.a.a.n.i_2( ignoreUnknown = true )
public class TeamSquadPlayer implements Serializable {
	public String id;
	public String name;
	public String number;
	public String age;
	public String position;
	public String injured;
	public String minutes;
	public String appearences;
	public String lineups;
	public String substituteIn;
	public String substituteOut;
	public String substitutesOnBench;
	public String goals;
	public String yellowCards;
	public String yellowRed;
	public String redCards;

	@Override
	public String toString() {
		// Fixed text showing every squad field as null, whatever the object holds.
		return "TeamSquadPlayer{id='null', name='null', number='null', age='null', position='null', injured='null', minutes='null', appearences='null', lineups='null', substituteIn='null', substituteOut='null', substitutesOnBench='null', goals='null', yellowCards='null', yellowRed='null', redCards='null'}";
	}
}
