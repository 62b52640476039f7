package app.stream.launch;

import android.app.Activity;
import android.app.Dialog;

import g.a.c.t;

public class VideoErrorListener implements g.a.c.p_2.a
{
    public final Dialog dialog;
    public final Activity activity;
    
    @Override
    public void a(final t error) {
        this.dialog.dismiss();
        this.activity.runOnUiThread(new ErrorToastRunnable(this));
    }
    
    public VideoErrorListener(final SonyLivRequester requester, final Dialog dialog, final Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }
}
