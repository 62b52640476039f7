/*
 * Volley success listener that treats the reply as a suffix of the item's url. It dismisses the
 * dialog, then calls StreamLauncher.launch with info.url plus the reply, so the item's type
 * decides which player opens.
 */
package app.stream.launch;

import android.app.Activity;
import android.app.Dialog;

import com.android.volley.Response;

public class PlayerChoiceListener implements Response.Listener<String> {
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
    public void onResponse(String urlPart) {
        dialog.dismiss();
        launcher.launch(info, activity, info.url + urlPart);
    }
}
