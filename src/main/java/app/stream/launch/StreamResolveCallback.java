/*
 * OkHttp callback that holds the item's json config and a header array. On a 2xx reply with an
 * empty next_url, the body is final JSON whose resultObj.videoURL chooses the MPD or the default
 * player, and headers go to the MPD one. A non-empty next_url forwards the raw body, the
 * signing-certificate api_key and the package name in a Volley POST, whose reply
 * JsonResponseListener decodes. Each failure path dismisses the dialog and shows a fixed message
 * on the UI thread.
 */
package app.stream.launch;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.lanvolix.livecrickettv.ApplicationClass;
import com.lanvolix.livecrickettv.LiveCricetStramingMyVideoPlayer.LiveCricetStramingMyVideoPlayer;
import com.lanvolix.livecrickettv.LiveCricetStramingMyVideoPlayer.LiveCricetStramingMyVideoPlayerMPD;

import app.ads.AdManager;

import java.io.IOException;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StreamResolveCallback implements Callback {
    public final VideoResponseListener outer;
    public final JSONObject json;
    public final JSONArray headers;

    public StreamResolveCallback(VideoResponseListener outer, JSONObject json, JSONArray headers) {
        this.outer = outer;
        this.json = json;
        this.headers = headers;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        outer.dialog.dismiss();
        // OkHttp invokes this callback on one of its worker threads, hence runOnUiThread for the
        // message.
        outer.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                i.a.a.a.a(outer.activity, "Something Went To Wrong PLease Try Again Later..").show();
            }
        });
    }

    @Override
    public void onResponse(Call call, final Response response) throws IOException {
        // Only status 200 through 299 counts as success. For example, 204 passes, while 304 goes
        // to the else branch, which closes the body.
        boolean valid = 200 <= response.code() && 299 >= response.code();
        if (valid) {
            try {
                // getString throws JSONException when next_url is absent, so a config without the
                // key takes the error path. Only an empty next_url selects direct parsing.
                if (json.getString("next_url").equalsIgnoreCase("")) {
                    outer.dialog.dismiss();
                    // body().string() consumes the response body, so it must not be read a second
                    // time afterwards.
                    JSONObject result = new JSONObject(response.body().string());
                    String videoUrl = result.getJSONObject("resultObj").getString("videoURL");
                    final Intent videoIntent;
                    // Any URL containing .mpd anywhere, such as "a.mpd?t=1", goes to the MPD
                    // player together with headers.toString(). All other URLs go to the default
                    // player.
                    if (videoUrl.contains(".mpd")) {
                        videoIntent = new Intent(outer.activity, LiveCricetStramingMyVideoPlayerMPD.class);
                        videoIntent.putExtra("mpd_heders", headers.toString());
                    } else {
                        videoIntent = new Intent(outer.activity, LiveCricetStramingMyVideoPlayer.class);
                    }
                    videoIntent.putExtra("title", outer.item.title);
                    videoIntent.putExtra("uagent", outer.item.userAgent);
                    videoIntent.putExtra("seekplayer", outer.item.seekPlayer);
                    videoIntent.putExtra("url", result.getJSONObject("resultObj").getString("videoURL"));
                    videoIntent.putExtra("adtime", outer.item.adTime);
                    // Ads and startActivity must run on the UI thread, while this callback runs on
                    // an OkHttp thread.
                    outer.activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            AdManager.getInstance(outer.activity).showInterstitialOrSkip(outer.activity, true, new AdManager.OnFinishedCallback() {
                                @Override
                                public void onFinished() {
                                    outer.activity.startActivity(videoIntent);
                                }
                            });
                        }
                    });
                } else {
                    // Forward the response body to the next URL in the chain; it is read once, here,
                    // as each try of the request asks for its parameters again
                    String body = null;
                    try {
                        body = response.body().string();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    final String data = body;
                    // JsonResponseListener receives this callback so that it can reach outer and
                    // headers when the next_url reply arrives.
                    StringRequest stringRequest = new StringRequest(Request.Method.POST, json.getString("next_url"), new JsonResponseListener(this), new com.android.volley.Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {

                            outer.dialog.dismiss();
                            outer.activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    i.a.a.a.a(outer.activity, "Something Went To Wrong PLease Try Again Later..").show();
                                }
                            });
                        }
                    }) {
                        @Override
                        public Map<String, String> getParams() {
                            // The parameters are rebuilt on every call. api_key stays null when
                            // there are no signatures or the lookup throws, and data may be null
                            // if reading the body failed above.
                            Map<String, String> params = new HashMap<String, String>();
                            Context context = outer.activity;
                            String keyHash = null;

                            try {
                                PackageInfo info = context.getPackageManager()
                                        .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
                                if (info.signatures.length > 0) {
                                    Signature signature = info.signatures[0];
                                    MessageDigest md = MessageDigest.getInstance("SHA");
                                    md.update(signature.toByteArray());
                                    // This uses the same digest and substitutions as
                                    // SignedHeaderRequest, so both requests send the same api_key
                                    // for a given install.
                                    keyHash = Base64.encodeToString(md.digest(), Base64.NO_WRAP)
                                            .replace("=", "DFxeA")
                                            .replace("+", "*");
                                }
                            } catch (PackageManager.NameNotFoundException e) {
                                e.printStackTrace();
                            } catch (Exception ignored) {
                            }
                            params.put("api_key", keyHash);
                            params.put("packge_name", outer.activity.getPackageName());
                            params.put("data", data);
                            return params;
                        }
                    };
                    // Queued through ApplicationClass with the activity, the same way
                    // ApiRequestFlow sends its signed POST.
                    ApplicationClass.getInstance().sendRequest(stringRequest, outer.activity);
                }
            } catch (JSONException e) {
                outer.dialog.dismiss();
                outer.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        i.a.a.a.a(outer.activity, "Something Went To Wrong PLease Try Again Later..").show();
                    }
                });
            }
        } else {
            // For a non-2xx reply, the body is closed unread to release the connection, then the
            // dialog is dismissed and the message is shown on the UI thread.
            response.body().close();
            outer.dialog.dismiss();
            outer.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    i.a.a.a.a(outer.activity, "Something Went To Wrong PLease Try Again Later..").show();
                }
            });
        }
    }
}
