/*
 * Runnable that passes outer's activity and a fixed failure text to i.a.a.a.a and calls show. It
 * does not dismiss any dialog.
 */
package app.stream.launch;

public class ResponseErrorToastRunnable implements Runnable {

    public final VideoResponseListener outer;

    public ResponseErrorToastRunnable(VideoResponseListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        i.a.a.a.a(outer.activity, "Something Went To Wrong PLease Try Again Later..").show();
    }
}
