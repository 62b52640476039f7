package app.stream.launch;

import android.app.Activity;
import android.app.Dialog;

import com.lanvolix.livecrickettv.ApplicationClass;

import java.util.List;

public class ApiRequestFlow implements g.a.c.p_2.b {
    public final StreamLauncher launcher;
    public final List urls;
    public final Dialog dialog;
    public final VideoItem info;
    public final Activity activity;

    public ApiRequestFlow(StreamLauncher launcher, List urls, Dialog dialog, VideoItem info, Activity activity) {
        this.launcher = launcher;
        this.urls = urls;
        this.dialog = dialog;
        this.info = info;
        this.activity = activity;
    }

    @Override
    public void a(Object response) {
        String token = (String) response;
        SignedHeaderRequest apiRequest = new SignedHeaderRequest(this, 1, (String) urls.get(1), new ServerResponseListener(this), new ServerErrorListener(this), token);
        ApplicationClass.getInstance().sendRequest(apiRequest, activity);
    }
}
