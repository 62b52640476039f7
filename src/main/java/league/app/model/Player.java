package league.app.model;

import java.io.Serializable;
import java.util.List;

@o.a.a.n.i_2( ignoreUnknown = true )
public class Player implements Serializable {
	public String id;
	public String name;
	public String lastUpdated;
	public String firstName;
	public String lastName;
	public String team;
	public String teamId;
	public String nationality;
	public String birthdate;
	public String age;
	public String birthCountry;
	public String birthPlace;
	public String position;
	public String weight;
	public String height;
	public List<Statistic> statistics;
	public List<Statistic> statisticsCups;
	public List<Statistic> statisticsCupsIntl;
	public List<Statistic> statisticsIntl;

	@Override
	public String toString() {
		// Constant text; the four statistics lists print as empty and every other field as null.
		return "Player{id='null', name='null', lastUpdated='null', firstName='null', lastName='null', team='null', teamId='null', nationality='null', birthdate='null', age='null', birthCountry='null', birthPlace='null', position='null', weight='null', height='null', statistics=, statisticsCups=, statisticsCupsIntl=, statisticsIntl=}";
	}
}
