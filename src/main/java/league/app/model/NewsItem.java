/*
 * Serializable news entry with title, description, link and date, bound by Jackson with unknown
 * properties ignored.
 */
package league.app.model;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties( ignoreUnknown = true )
public class NewsItem implements Serializable {
	public String title;
	public String description;
	public String link;
	public String date;

	/**
	 * Constant text naming six properties as 'null'; the four fields are never read.
	 */
	@Override
	public String toString() {
		return "NewsItem{image='null', title='null', description='null', link='null', ts='null', date='null'}";
	}
}
