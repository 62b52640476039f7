package app.stream.launch;

import g.a.c.t;

public class ServerErrorListener implements g.a.c.p_2.a {
    public final ApiRequestFlow requestHolder;

    public ServerErrorListener(ApiRequestFlow requestHolder) {
        this.requestHolder = requestHolder;
    }

    @Override
    public void a(t error) {
        requestHolder.dialog.dismiss();
        i.a.a.a.a(requestHolder.activity, "Something Went To Wrong PLease Try Again Later..").show();
    }
}
