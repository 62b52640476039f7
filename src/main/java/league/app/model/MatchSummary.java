/*
 * Serializable match record with public text fields for time, status, date, score time, both team
 * names and league name, bound by Jackson with unknown JSON properties ignored.
 */
package league.app.model;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties( ignoreUnknown = true )
public class MatchSummary implements Serializable {
	public String time;
	public String status;
	public String date;
	public String scoreTime;
	public String localTeam;
	public String visitorTeam;
	public String leagueName;

	/**
	 * The returned text is constant: it names 23 properties, all shown as 'null', whatever the
	 * seven fields actually contain.
	 */
	@Override
	public String toString() {
		return "MatchSummary{id='null', time='null', status='null', visitorTeamId='null', localTeamId='null', date='null', scoreTime='null', localTeam='null', visitorTeam='null', leagueId='null', leagueName='null', fileGroup='null', stageId='null', stageRound='null', stageName='null', season='null', leagueKey='null', localCoach='null', localCoachId='null', visitorCoach='null', visitorCoachId='null', localTeamOrg='null', visitorTeamOrg='null'}";
	}
}
