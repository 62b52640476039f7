/*
 * POST request whose three form fields are built in getParams each time Volley asks for the body.
 * api_key is derived from the first signing certificate of the running package, data is the string
 * given at construction, and packge_name is the package name. The context comes from the
 * ApiRequestFlow that created the request.
 */
package app.stream.launch;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

public class SignedHeaderRequest extends StringRequest {
    public final ApiRequestFlow parent;
    public final String data;

    public SignedHeaderRequest(ApiRequestFlow requestFlow, int method, String url, Response.Listener<String> stringListener, Response.ErrorListener errorListener, String data) {
        super(method, url, stringListener, errorListener);
        this.parent = requestFlow;
        this.data = data;
    }

    @Override
    public Map<String, String> getParams() {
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
                // "SHA" resolves to SHA-1, a 20-byte digest. Its 28-character Base64 text
                // therefore ends in one '=' before the substitutions below.
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(sig.toByteArray());
                digest = Base64.encodeToString(md.digest(), Base64.NO_WRAP)
                        .replace("=", "DFxeA")
                        .replace("+", "*");
            }
            // If there are no signatures, or the lookup or hashing throws, the signature stays
            // null and api_key is put as null. data and packge_name are still added.
            signature = digest;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            signature = null;
        } catch (Exception e) {
            signature = null;
        }

        params.put("api_key", signature);
        params.put("data", data);
        params.put("packge_name", parent.activity.getPackageName());
        return params;
    }
}
