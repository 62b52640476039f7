package app.stream.launch;

import android.app.Activity;
import android.app.Dialog;

public class PlayerChoiceListener implements g.a.c.p_2.b {
    public final StreamLauncher launcher;
    public final Dialog dialog;
    public final VideoItem info;
    public final Activity activity;

    public PlayerChoiceListener(StreamLauncher launcher, Dialog dialog, VideoItem info, Activity activity) {
        this.launcher = launcher;
        this.dialog = dialog;
        this.info = info;
        this.activity = activity;
    }

    @Override
    public void a(Object response) {
        String urlPart = (String) response;
        dialog.dismiss();
        launcher.launch(info, activity, info.url + urlPart);
    }
}
