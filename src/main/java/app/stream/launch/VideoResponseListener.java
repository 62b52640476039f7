package app.stream.launch;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.lanvolix.livecrickettv.ApplicationClass;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import m.c0;
import m.e0;
import m.v;
import m.z;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoResponseListener implements g.a.c.p_2.b
{
    public final Activity activity;
    public final VideoItem item;
    public final Dialog dialog;

    @Override
    public void a(final Object o) {
        String s = (String)o;
        final Context context = this.activity;
        try {
            final ApplicationClass currentApp = ApplicationClass.currentApp;
            final SharedPreferences sharedPreferences = context.getSharedPreferences("admobad", 0);
            sharedPreferences.edit();
            if (!sharedPreferences.getString("is_encode", "1").equalsIgnoreCase("0")) {
                final String replace = s.replace(" ", "");
                final StringBuilder stringBuilder = new StringBuilder(replace);
                final ArrayList<Integer> parseEncodeKeys = (ArrayList<Integer>)ApplicationClass.parseEncodeKeys(context);
                // Remove the filler characters at the configured positions before decoding.
                for (int i = 0; i < parseEncodeKeys.size(); ++i) {
                    try {
                        stringBuilder.deleteCharAt(parseEncodeKeys.get(i).intValue() - i);
                    }
                    catch (Exception ex) {}
                }
                final String encoded = stringBuilder.toString();
                try {
                    s = new String(Base64.decode(encoded, 0), "UTF-8");
                }
                catch (UnsupportedEncodingException ex2) {
                    ex2.printStackTrace();
                    s = "";
                }
            }
        }
        catch (Exception ex3) {
            s = "";
        }
        try {
            final JSONObject jsonObject = new JSONObject(s);
            final c0 client = new c0(new c0.a());
            final e0.a requestBuilder = new e0.a();
            requestBuilder.f(this.item.url);
            final String string2 = jsonObject.getString("type");
            if (string2.equalsIgnoreCase("0")) {
                requestBuilder.d("GET", null);
            }
            else {
                final ArrayList<String> list = new ArrayList<String>();
                final ArrayList<String> list2 = new ArrayList<String>();
                final JSONArray jsonArray = jsonObject.getJSONArray("post");
                for (int n = 0; n < jsonArray.length(); ++n) {
                    final String[] split = jsonArray.getString(n).split(":", 2);
                    final String name = split[0];
                    final String value = split[1];
                    // Percent-encode each form field name and value.
                    final z.b companion = z.l;
                    list.add(z.b.a(companion, name, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, false, null, 91));
                    list2.add(z.b.a(companion, value, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, false, null, 91));
                }
                final v formBody = new v(list, list2);
                requestBuilder.d("POST", formBody);
            }
            final JSONArray jsonArray2 = jsonObject.getJSONArray("heders");
            final JSONArray mpdHeaders = jsonObject.getJSONArray("mpd_heders");
            for (int n2 = 0; n2 < jsonArray2.length(); ++n2) {
                final String[] split2 = jsonArray2.getString(n2).split(":", 2);
                requestBuilder.a(split2[0], split2[1]);
            }
            final e0 request = requestBuilder.b();
            new m.m0.g.e_2(client, request, false).g(new StreamResolveCallback(this, jsonObject, mpdHeaders));
        }
        catch (JSONException | ArrayIndexOutOfBoundsException ex5) {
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
