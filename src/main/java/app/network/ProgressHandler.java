package app.network;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.lanvolix.livecrickettv.R;

import java.lang.ref.WeakReference;

public class ProgressHandler extends Handler
{
    public WeakReference<Context> contextRef;
    public ProgressDialog progressDialog;
    
    @Override
    public void handleMessage(final Message message) {
        final ProgressDialog progressDialog = this.progressDialog;
        if (progressDialog != null && progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
        if (message.what == 1) {
            this.onSuccess(message);
        }
        else {
            this.onFailure(message);
        }
    }
    
    public void onFailure(final Message message) {
    }
    
    // Subclasses that receive results override this.
    public void onSuccess(final Message message) {
        throw null;
    }
    
    public ProgressHandler(final Context context, final boolean showProgress) {
        this.contextRef = new WeakReference<Context>(context);
        if (showProgress) {
            (this.progressDialog = new ProgressDialog(this.contextRef.get(), R.style.Theme_Football_Dialog)).setIndeterminate(true);
            this.progressDialog.setCancelable(false);
            this.progressDialog.show();
            this.progressDialog.setContentView(R.layout.loading_spinner);
        }
    }
}
