package app.stream.launch;

public class ServerResponseListener implements g.a.c.p_2.b {
    public final ApiRequestFlow requestHolder;

    public ServerResponseListener(ApiRequestFlow requestHolder) {
        this.requestHolder = requestHolder;
    }

    @Override
    public void a(Object response) {
        String urlPart = (String) response;
        requestHolder.dialog.dismiss();
        requestHolder.launcher.launch(requestHolder.info, requestHolder.activity, requestHolder.info.url + urlPart);
    }
}
