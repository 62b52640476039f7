/*
 * Serializable transfer model with no fields; Jackson ignores unrecognised properties.
 */
package league.app.model;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties( ignoreUnknown = true )
public class TransferPlayer implements Serializable {

	/**
	 * Constant text; every listed property reads 'null' for any instance.
	 */
	@Override
	public String toString() {
		return "TransferPlayer{id='null', name='null', date='null', age='null', position='null', from='null', teamid='null', type='null'}";
	}
}
