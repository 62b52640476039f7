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
            final StringBuilder append = new StringBuilder().append(AdManager.getInstance(activity).getSportsLink()).append("get_sony_liv_data");
            final StringBuilder sb = new StringBuilder();
            final StringBuilder append2 = new StringBuilder();
            append2.append("?");
            append2.append("keyhash=");
            final String s = append2.toString();
            try {
                final StringBuilder sb2 = new StringBuilder();
                sb2.append(s);
                sb2.append(Base64.encodeToString(String.valueOf(System.currentTimeMillis()).getBytes("UTF-8"), Base64.DEFAULT));
                sb.append(sb2.toString());
            }
            catch (Exception ex) {
                final StringBuilder sb3 = new StringBuilder();
                sb3.append(s);
                sb3.append(System.currentTimeMillis());
                sb.append(sb3.toString());
            }
            url = append.append(sb.toString()).toString();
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
                String encodeToString;
                try {
                    final Signature[] signatures = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
                    if (signatures.length > 0) {
                        final Signature signature = signatures[0];
                        final MessageDigest instance = MessageDigest.getInstance("SHA");
                        instance.update(signature.toByteArray());
                        encodeToString = Base64.encodeToString(instance.digest(), Base64.NO_WRAP).replace("=", "DFxeA").replace("+", "*");
                    }
                    else {
                        encodeToString = null;
                    }
                }
                catch (PackageManager.NameNotFoundException ex) {
                    ex.printStackTrace();
                    encodeToString = null;
                }
                catch (Exception ex2) {
                    encodeToString = null;
                }
                map.put("api_key", encodeToString);
                final Context context2 = activity;
                map.put("packge_name", context2.getPackageName());
                return map;
            }
        }, activity);
    }
}
