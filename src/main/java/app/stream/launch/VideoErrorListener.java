package app.stream.launch;

import android.app.Activity;
import android.app.Dialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class VideoErrorListener implements Response.ErrorListener
{
    public final Dialog dialog;
    public final Activity activity;
    
    @Override
    public void onErrorResponse(final VolleyError error) {
        this.dialog.dismiss();
        this.activity.runOnUiThread(new ErrorToastRunnable(this));
    }
    
    public VideoErrorListener(final SonyLivRequester requester, final Dialog dialog, final Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }
}
