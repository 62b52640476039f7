package app.stream.launch;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import com.lanvolix.livecrickettv.ApplicationClass;

import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

public class SignedHeaderRequest extends g.a.c.v.h_2 {
    public final ApiRequestFlow parent;
    public final String data;

    public SignedHeaderRequest(ApiRequestFlow requestFlow, int POST, String loginUrl, g.a.c.p_2.b stringListener, g.a.c.p_2.a errorListener, String data) {
        super(POST, loginUrl, stringListener, errorListener);
        this.parent = requestFlow;
        this.data = data;
    }

    @Override
    public Map<String, String> h() {
        Map<String, String> params = new HashMap<String, String>();
        Context context = parent.activity;

        String signature;
        String digest = null;

        // SHA digest of the signing certificate, Base64 with '=' and '+' substituted
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (info.signatures.length > 0) {
                Signature sig = info.signatures[0];
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(sig.toByteArray());
                digest = Base64.encodeToString(md.digest(), Base64.NO_WRAP)
                        .replace("=", "DFxeA")
                        .replace("+", "*");
            }
            signature = digest;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            signature = null;
        } catch (Exception e) {
            signature = null;
        }

        params.put("api_key", signature);
        params.put("data", data);
        ApplicationClass app = ApplicationClass.currentApp;
        params.put("packge_name", parent.activity.getPackageName());
        return params;
    }
}
