package league.app.model;

import java.io.Serializable;

@o.a.a.n.i_2( ignoreUnknown = true )
public class TransferPlayer implements Serializable {
	public String id;
	public String name;
	public String date;
	public String age;
	public String position;
	public String from;
	public String teamid;
	public String type;

	@Override
	public String toString() {
		// Constant text in which every transfer field reads as null, regardless of the instance.
		return "TransferPlayer{id='null', name='null', date='null', age='null', position='null', from='null', teamid='null', type='null'}";
	}
}
