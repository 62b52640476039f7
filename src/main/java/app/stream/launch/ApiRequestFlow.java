/*
 * Takes the reply of an earlier request and forwards it as the data field of a signed POST to the
 * second entry of urls. ServerResponseListener and ServerErrorListener read the dialog, item,
 * activity and launcher from this object. The first handles success by launching the item, and the
 * second handles failure by dismissing the dialog and showing a message.
 */
package app.stream.launch;

import android.app.Activity;
import android.app.Dialog;

import com.android.volley.Request;
import com.android.volley.Response;
import com.lanvolix.livecrickettv.ApplicationClass;

import java.util.List;

public class ApiRequestFlow implements Response.Listener<String> {
    public final StreamLauncher launcher;
    public final List<String> urls;
    public final Dialog dialog;
    public final VideoItem info;
    public final Activity activity;

    public ApiRequestFlow(StreamLauncher launcher, List<String> urls, Dialog dialog, VideoItem info, Activity activity) {
        this.launcher = launcher;
        this.urls = urls;
        this.dialog = dialog;
        this.info = info;
        this.activity = activity;
    }

    @Override
    public void onResponse(String token) {
        // urls must hold at least two entries, because only index 1 is used as the target of the
        // signed POST.
        SignedHeaderRequest apiRequest = new SignedHeaderRequest(this, Request.Method.POST, urls.get(1), new ServerResponseListener(this), new ServerErrorListener(this), token);
        ApplicationClass.getInstance().sendRequest(apiRequest, activity);
    }
}
