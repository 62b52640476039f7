package app.stream.launch;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import com.lanvolix.livecrickettv.ApplicationClass;
import com.lanvolix.livecrickettv.LiveCricetStramingMyVideoPlayer.LiveCricetStramingMyVideoPlayer;
import com.lanvolix.livecrickettv.LiveCricetStramingMyVideoPlayer.LiveCricetStramingMyVideoPlayerMPD;

import app.ads.AdManager;

import g.a.c.t;

import java.io.IOException;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

import m.h0;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StreamResolveCallback implements m.g_2 {
    public final VideoResponseListener outer;
    public final JSONObject json;
    public final JSONArray headers;

    public StreamResolveCallback(VideoResponseListener outer, JSONObject json, JSONArray heders) {
        this.outer = outer;
        this.json = json;
        this.headers = heders;
    }

    @Override
    public void a(m.f_2 call, IOException e) {
        outer.dialog.dismiss();
        outer.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                i.a.a.a.a(outer.activity, "Something Went To Wrong PLease Try Again Later..").show();
            }
        });
    }

    @Override
    public void b(m.f_2 call, final h0 response) throws IOException {
        boolean valid = 200 <= response.d && 299 >= response.d;
        if (valid) {
            try {
                if (json.getString("next_url").equalsIgnoreCase("")) {
                    outer.dialog.dismiss();
                    JSONObject getUrl = new JSONObject(response.g_4.v());
                    String u = getUrl.getJSONObject("resultObj").getString("videoURL");
                    final Intent videoIntent;
                    if (u.contains(".mpd")) {
                        videoIntent = new Intent(outer.activity, LiveCricetStramingMyVideoPlayerMPD.class);
                        videoIntent.putExtra("mpd_heders", headers.toString());
                    } else {
                        videoIntent = new Intent(outer.activity, LiveCricetStramingMyVideoPlayer.class);
                    }
                    videoIntent.putExtra("title", outer.item.title);
                    videoIntent.putExtra("uagent", outer.item.userAgent);
                    videoIntent.putExtra("seekplayer", outer.item.seekPlayer);
                    videoIntent.putExtra("url", getUrl.getJSONObject("resultObj").getString("videoURL"));
                    videoIntent.putExtra("adtime", outer.item.adTime);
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
                        body = response.g_4.v();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    final String data = body;
                    g.a.c.v.h_2 stringRequest = new g.a.c.v.h_2(1, json.getString("next_url"), new JsonResponseListener(this), new g.a.c.p_2.a() {
                        @Override
                        public void a(t error) {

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
                        public Map<String, String> h() {
                            Map<String, String> params = new HashMap<String, String>();
                            Context context1 = outer.activity;
                            String keyHash = null;

                            try {
                                PackageInfo info = context1.getPackageManager()
                                        .getPackageInfo(context1.getPackageName(), PackageManager.GET_SIGNATURES);
                                if (info.signatures.length > 0) {
                                    Signature signature = info.signatures[0];
                                    MessageDigest md = MessageDigest.getInstance("SHA");
                                    md.update(signature.toByteArray());
                                    keyHash = Base64.encodeToString(md.digest(), Base64.NO_WRAP)
                                            .replace("=", "DFxeA")
                                            .replace("+", "*");
                                }
                            } catch (PackageManager.NameNotFoundException e) {
                                e.printStackTrace();
                            } catch (Exception ignored) {
                            }
                            params.put("api_key", keyHash);
                            ApplicationClass app = ApplicationClass.currentApp;
                            params.put("packge_name", outer.activity.getPackageName());
                            params.put("data", data);
                            return params;
                        }
                    };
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
            response.g_4.close();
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
