/*
 * Error listener for the signed POST built in ApiRequestFlow. It reads the dialog and activity
 * from that flow object, dismisses the dialog, then passes a fixed text to i.a.a.a.a and calls
 * show.
 */
package app.stream.launch;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class ServerErrorListener implements Response.ErrorListener {
    public final ApiRequestFlow requestHolder;

    public ServerErrorListener(ApiRequestFlow requestHolder) {
        this.requestHolder = requestHolder;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        requestHolder.dialog.dismiss();
        i.a.a.a.a(requestHolder.activity, "Something Went To Wrong PLease Try Again Later..").show();
    }
}
