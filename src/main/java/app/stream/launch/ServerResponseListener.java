/*
 * Success listener for ApiRequestFlow's signed POST. It dismisses the flow's dialog and launches
 * its item through the flow's StreamLauncher, using info.url with the reply appended as the final
 * URL.
 */
package app.stream.launch;

import com.android.volley.Response;

public class ServerResponseListener implements Response.Listener<String> {
    public final ApiRequestFlow requestHolder;

    public ServerResponseListener(ApiRequestFlow requestHolder) {
        this.requestHolder = requestHolder;
    }

    @Override
    public void onResponse(String urlPart) {
        requestHolder.dialog.dismiss();
        requestHolder.launcher.launch(requestHolder.info, requestHolder.activity, requestHolder.info.url + urlPart);
    }
}
