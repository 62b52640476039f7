package app.stream.launch;

public class ErrorToastRunnable implements Runnable
{
    public final VideoErrorListener listener;
    
    public ErrorToastRunnable(final VideoErrorListener listener) {
        this.listener = listener;
    }
    
    @Override
    public void run() {
        i.a.a.a.a(this.listener.activity, "Something Went To Wrong PLease Try Again Later..").show();
    }
}
