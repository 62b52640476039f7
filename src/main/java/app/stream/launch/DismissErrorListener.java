package app.stream.launch;

import android.app.Activity;
import android.app.Dialog;

import g.a.c.t;

public class DismissErrorListener implements g.a.c.p_2.a {
    public final Dialog dialog;
    public final Activity activity;

    public DismissErrorListener(StreamLauncher launcher, Dialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void a(t error) {
        dialog.dismiss();
        i.a.a.a.a(activity, "Something Went To Wrong PLease Try Again Later..").show();
    }
}
