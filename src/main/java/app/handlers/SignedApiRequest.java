/*
 * Sends a Volley string request whose form parameters identify the app. The parameters are an
 * api_key derived from the app's first signing certificate, the package name, the caller-supplied
 * data string and the activity's type field. The key is computed fresh each time Volley asks for
 * the parameters.
 */
package app.handlers;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.lanvolix.livecrickettv.ApplicationClass;
import com.lanvolix.livecrickettv.activity.Search_Activity;

import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

public class SignedApiRequest extends StringRequest {
   public final String data;
   public final Search_Activity activity;

   public SignedApiRequest(Search_Activity activity, int method, String url,
                           Response.Listener<String> listener, Response.ErrorListener errorListener, String data) {
      super(method, url, listener, errorListener);
      this.activity = activity;
      this.data = data;
   }

   // Request parameters
   @Override
   protected Map<String, String> getParams() {
      // The api_key is the Base64 (no line wrap) of the "SHA" (SHA-1) digest of the first
      // signature's bytes. In that string each "=" becomes "DFxeA" and each "+" becomes "*".
      Map<String, String> params = new HashMap<>();
      String api_key = null;
      try {
         // GET_SIGNATURES returns the signing certificates, and only the first one is hashed.
         PackageInfo packageInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), PackageManager.GET_SIGNATURES);
         final Signature[] signatureArray = packageInfo.signatures;

         if (signatureArray.length > 0) {
            byte[] signature = signatureArray[0].toByteArray();
            MessageDigest messageDigest = null;

            messageDigest = MessageDigest.getInstance("SHA");
            messageDigest.update(signature);

            String fina = Base64.encodeToString(messageDigest.digest(), Base64.NO_WRAP);
            api_key = fina.replace("=", "DFxeA").replace("+", "*");
         }
      } catch(PackageManager.NameNotFoundException e1) {
         e1.printStackTrace();
      } catch (Exception e) {}

      // If the package lookup or hashing fails, or there is no signature, the key is sent as null.
      params.put("api_key", api_key);
      ApplicationClass currentApp = ApplicationClass.currentApp;
      params.put("packge_name", activity.getPackageName());
      params.put("data", data);
      params.put("type", activity.type);
      return params;
   }
}
