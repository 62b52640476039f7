package app.stream.launch;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.lanvolix.livecrickettv.ApplicationClass;
import com.lanvolix.livecrickettv.R;

import app.ads.AdManager;

import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

public class SonyLivRequester
{
    public void requestVideo(final VideoItem videoItem, final Activity activity) {
        final String url;
        if (AdManager.getInstance(activity).isSportsEnabled()) {
            final StringBuilder urlBuilder = new StringBuilder().append(AdManager.getInstance(activity).getSportsLink()).append("get_sony_liv_data");
            final StringBuilder query = new StringBuilder();
            final StringBuilder keyHashPrefixBuilder = new StringBuilder();
            keyHashPrefixBuilder.append("?");
            keyHashPrefixBuilder.append("keyhash=");
            final String keyHashPrefix = keyHashPrefixBuilder.toString();
            try {
                final StringBuilder encodedPart = new StringBuilder();
                encodedPart.append(keyHashPrefix);
                encodedPart.append(Base64.encodeToString(String.valueOf(System.currentTimeMillis()).getBytes("UTF-8"), Base64.DEFAULT));
                query.append(encodedPart.toString());
            }
            catch (Exception ex) {
                final StringBuilder plainPart = new StringBuilder();
                plainPart.append(keyHashPrefix);
                plainPart.append(System.currentTimeMillis());
                query.append(plainPart.toString());
            }
            url = urlBuilder.append(query.toString()).toString();
        }
        else {
            url = "";
        }
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.loading_video);
        dialog.setCancelable(false);
        dialog.show();
        ApplicationClass.getInstance().sendRequest(new StringRequest(Request.Method.POST, url, new VideoResponseListener(this, activity, videoItem, dialog), new VideoErrorListener(this, dialog, activity)) {
            // POST parameters: signing-certificate hash and package name.
            @Override
            public Map<String, String> getParams() {
                final HashMap<String, String> map = new HashMap<String, String>();
                final Context context = activity;
                String keyHash;
                try {
                    final Signature[] signatures = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
                    if (signatures.length > 0) {
                        final Signature signature = signatures[0];
                        final MessageDigest digest = MessageDigest.getInstance("SHA");
                        digest.update(signature.toByteArray());
                        keyHash = Base64.encodeToString(digest.digest(), Base64.NO_WRAP).replace("=", "DFxeA").replace("+", "*");
                    }
                    else {
                        keyHash = null;
                    }
                }
                catch (PackageManager.NameNotFoundException ex) {
                    ex.printStackTrace();
                    keyHash = null;
                }
                catch (Exception ex2) {
                    keyHash = null;
                }
                map.put("api_key", keyHash);
                map.put("packge_name", activity.getPackageName());
                return map;
            }
        }, activity);
    }
}
