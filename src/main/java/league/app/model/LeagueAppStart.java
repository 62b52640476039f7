/*
 * Serializable holder for a league name and key, filled by Jackson, which skips JSON properties it
 * does not recognise.
 */
package league.app.model;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties( ignoreUnknown = true )
public class LeagueAppStart implements Serializable {
    public String leagueName;
    public String key;

    /**
     * Returns fixed text; neither field is read, so it shows 'null' whatever they hold.
     */
    @Override
    public String toString() {
        return "LeagueAppStart{leagueName='null', key='null'}";
    }
}
