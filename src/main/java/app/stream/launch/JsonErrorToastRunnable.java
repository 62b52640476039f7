/*
 * Runnable queued on the UI thread after a JSON parse failure. It passes the activity and a fixed
 * text to i.a.a.a.a and calls show.
 */
package app.stream.launch;

public class JsonErrorToastRunnable implements Runnable {

    public final JsonResponseListener listener;

    public JsonErrorToastRunnable(JsonResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        i.a.a.a.a(listener.resolveCallback.outer.activity, "Something Went To Wrong PLease Try Again Later..").show();
    }
}
