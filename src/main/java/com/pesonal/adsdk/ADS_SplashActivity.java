package com.pesonal.adsdk;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.util.Base64;

import androidx.appcompat.app.AppCompatActivity;

import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.util.Collections;

/**
 * The splash base: the config request's link and key hash, the positions of the filler characters
 * in the config answer, and the connection and VPN checks.
 */
public class ADS_SplashActivity extends AppCompatActivity {
    public String configUrl;
    public String keyHash;
    public byte[] timeBytes;
    /** Ascending positions of the filler characters in the config answer, removed before decoding. */
    public int[] removedCharIndexes = {5, 12, 21, 34};
    public boolean isConnected = true;
    public Handler handler;
    public Runnable retryRunnable;

    /** The Base64 SHA of the signing certificate, with '=' as "DFxeA" and '+' as '*', as every request sends it. */
    public String getApiKey(Context context) {
        try {
            // Only the first signing certificate is hashed. Any failure, including having no
            // signatures, returns null, so callers must cope with a missing key.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature signature = info.signatures[0];
            MessageDigest md = MessageDigest.getInstance("SHA");
            md.update(signature.toByteArray());
            // NO_WRAP keeps it on one line. The 20-byte SHA-1 digest encodes to 28 characters that
            // end in one '='.
            return Base64.encodeToString(md.digest(), Base64.NO_WRAP).replace("=", "DFxeA").replace("+", "*");
        } catch (Exception e) {
            return null;
        }
    }

    /** Whether an interface named tun0 is up. */
    public boolean isVpnConnected() {
        // Any failure while listing the interfaces counts as no VPN.
        try {
            for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (intf.isUp() && intf.getName().equals("tun0")) {
                    return true;
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network, or one that is not connected yet, counts as offline.
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
