/*
 * Volley error callback that ignores the error's contents. It dismisses the dialog first, then
 * passes the activity and a fixed text to i.a.a.a.a and calls show on what that returns.
 */
package app.stream.launch;

import android.app.Activity;
import android.app.Dialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class DismissErrorListener implements Response.ErrorListener {
    public final Dialog dialog;
    public final Activity activity;

    public DismissErrorListener(StreamLauncher launcher, Dialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        dialog.dismiss();
        i.a.a.a.a(activity, "Something Went To Wrong PLease Try Again Later..").show();
    }
}
