// Working replacement for NoInternetDialog (not served): a dialog that shows itself while the device
// has no connection, on a background of the builder's gradient, and hides when it is back.
package am.appwise.components.ni;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.widget.TextView;

public class NoInternetDialog extends Dialog {
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (network != null && network.isConnected()) {
                dismiss();
            } else {
                show();
            }
        }
    };

    NoInternetDialog(Builder builder) {
        super(builder.context);
        TextView message = new TextView(builder.context);
        message.setText("No internet connection");
        message.setTextColor(Color.WHITE);
        message.setGravity(Gravity.CENTER);
        message.setPadding(48, 96, 48, 96);
        message.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[] {builder.start, builder.center, builder.end}));
        setContentView(message);
        setCancelable(builder.cancelable);
        builder.context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /** Stops watching the connection; the activity that built the dialog calls it from its onDestroy. */
    public void onDestroy() {
        getContext().unregisterReceiver(receiver);
    }

    public static class Builder {
        final Context context;
        int start = Color.RED;
        int center = Color.RED;
        int end = Color.BLUE;
        boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setBgGradientStart(int color) {
            start = color;
            return this;
        }

        public Builder setBgGradientCenter(int color) {
            center = color;
            return this;
        }

        public Builder setBgGradientEnd(int color) {
            end = color;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public NoInternetDialog build() {
            return new NoInternetDialog(this);
        }
    }
}
