package app.stream.launch;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.android.volley.Response;
import com.lanvolix.livecrickettv.ApplicationClass;

import java.io.UnsupportedEncodingException;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoResponseListener implements Response.Listener<String>
{
    public final Activity activity;
    public final VideoItem item;
    public final Dialog dialog;

    @Override
    public void onResponse(String body) {
        final Context context = this.activity;
        try {
            final SharedPreferences sharedPreferences = context.getSharedPreferences("admobad", Context.MODE_PRIVATE);
            sharedPreferences.edit();
            if (!sharedPreferences.getString("is_encode", "1").equalsIgnoreCase("0")) {
                final String replace = body.replace(" ", "");
                final StringBuilder stringBuilder = new StringBuilder(replace);
                final List<Integer> parseEncodeKeys = ApplicationClass.parseEncodeKeys(context);
                // Remove the filler characters at the configured positions before decoding.
                for (int i = 0; i < parseEncodeKeys.size(); ++i) {
                    try {
                        stringBuilder.deleteCharAt(parseEncodeKeys.get(i).intValue() - i);
                    }
                    catch (Exception ex) {}
                }
                final String encoded = stringBuilder.toString();
                try {
                    body = new String(Base64.decode(encoded, Base64.DEFAULT), "UTF-8");
                }
                catch (UnsupportedEncodingException ex2) {
                    ex2.printStackTrace();
                    body = "";
                }
            }
        }
        catch (Exception ex3) {
            body = "";
        }
        try {
            final JSONObject jsonObject = new JSONObject(body);
            final OkHttpClient client = new OkHttpClient();
            final Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(this.item.url);
            final String requestType = jsonObject.getString("type");
            if (requestType.equalsIgnoreCase("0")) {
                requestBuilder.method("GET", null);
            }
            else {
                final FormBody.Builder formBuilder = new FormBody.Builder();
                final JSONArray postFields = jsonObject.getJSONArray("post");
                for (int n = 0; n < postFields.length(); ++n) {
                    final String[] field = postFields.getString(n).split(":", 2);
                    final String name = field[0];
                    final String value = field[1];
                    // Percent-encode each form field name and value.
                    formBuilder.add(name, value);
                }
                final FormBody formBody = formBuilder.build();
                requestBuilder.method("POST", formBody);
            }
            final JSONArray requestHeaders = jsonObject.getJSONArray("heders");
            final JSONArray mpdHeaders = jsonObject.getJSONArray("mpd_heders");
            for (int n2 = 0; n2 < requestHeaders.length(); ++n2) {
                final String[] header = requestHeaders.getString(n2).split(":", 2);
                requestBuilder.addHeader(header[0], header[1]);
            }
            final Request request = requestBuilder.build();
            client.newCall(request).enqueue(new StreamResolveCallback(this, jsonObject, mpdHeaders));
        }
        catch (JSONException | ArrayIndexOutOfBoundsException e) {
            this.dialog.dismiss();
            this.activity.runOnUiThread(new ResponseErrorToastRunnable(this));
        }
    }

    public VideoResponseListener(final SonyLivRequester requester, final Activity activity, final VideoItem videoItem, final Dialog dialog) {
        this.activity = activity;
        this.item = videoItem;
        this.dialog = dialog;
    }
}
