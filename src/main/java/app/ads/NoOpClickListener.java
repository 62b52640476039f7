/*
 * Dialog button listener whose click does nothing beyond the dialog closing. The splash activity
 * passed in is not kept.
 */
package app.ads;

import android.content.DialogInterface;

import com.pesonal.adsdk.ADS_SplashActivity;

public class NoOpClickListener implements DialogInterface.OnClickListener {
    public NoOpClickListener(ADS_SplashActivity owner) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // the dialog just closes
    }
}
