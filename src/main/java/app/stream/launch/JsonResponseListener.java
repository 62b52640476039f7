/*
 * Decodes and acts on the reply of the next_url POST. Unless the stored is_encode preference is
 * "0", spaces are stripped, characters at positions given by ApplicationClass.parseEncodeKeys are
 * deleted, and the remainder is Base64-decoded as UTF-8. The url in the resulting JSON picks
 * either the MPD player, which also receives the resolve callback's header array, or the default
 * player. The intent then goes through DoubleAdLaunchRunnable's two ad steps. A parse failure
 * dismisses the dialog and queues JsonErrorToastRunnable.
 */
package app.stream.launch;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Base64;

import com.android.volley.Response;
import com.lanvolix.livecrickettv.ApplicationClass;
import com.lanvolix.livecrickettv.LiveCricetStramingMyVideoPlayer.LiveCricetStramingMyVideoPlayer;
import com.lanvolix.livecrickettv.LiveCricetStramingMyVideoPlayer.LiveCricetStramingMyVideoPlayerMPD;

import java.io.UnsupportedEncodingException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonResponseListener implements Response.Listener<String> {
    public final StreamResolveCallback resolveCallback;

    public JsonResponseListener(StreamResolveCallback resolveCallback) {
        this.resolveCallback = resolveCallback;
    }

    @Override
    public void onResponse(String body) {
        Context context = resolveCallback.outer.activity;

        try {
            SharedPreferences sharedpreferences = context.getSharedPreferences("admobad", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedpreferences.edit();
            // A missing is_encode value defaults to "1", so decoding runs unless the preference
            // holds "0", compared without regard to case.
            String isEnc = sharedpreferences.getString("is_encode", "1");

            if (!isEnc.equalsIgnoreCase("0")) {
                // Drop the characters at the listed positions, then Base64-decode the rest
                String stripped = body.replace(" ", "");
                StringBuilder sb = new StringBuilder(stripped);
                List<Integer> list = ApplicationClass.parseEncodeKeys(context);
                for (int index = 0; index < list.size(); index++) {
                    try {
                        // Keys are positions in the string before any deletion, and each earlier
                        // deletion shifts later characters left by one, so index is subtracted.
                        // For example, keys 2 and 5 on "abcdefg" delete position 2 to give
                        // "abdefg", then position 5-1=4 to give "abdeg". This holds only for keys
                        // in ascending order, and a key that falls out of range is skipped
                        // silently.
                        sb.deleteCharAt(list.get(index) - index);
                    } catch (Exception ignored) {
                    }
                }
                body = sb.toString();
                try {
                    body = new String(Base64.decode(body, Base64.DEFAULT), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    body = "";
                }
            }
        } catch (Exception e) {
            // Any failure while reading preferences or decoding, including bad Base64, leaves an
            // empty body. The JSONObject constructor below then throws, which leads into the
            // JSONException branch.
            body = "";
        }

        try {
            JSONObject result = new JSONObject(body);
            resolveCallback.outer.dialog.dismiss();
            final Intent videoIntent;
            if (result.getString("url").contains(".mpd")) {
                videoIntent = new Intent(resolveCallback.outer.activity, LiveCricetStramingMyVideoPlayerMPD.class);
                videoIntent.putExtra("mpd_heders", resolveCallback.headers.toString());
            } else {
                videoIntent = new Intent(resolveCallback.outer.activity, LiveCricetStramingMyVideoPlayer.class);
            }
            videoIntent.putExtra("url", result.getString("url"));
            videoIntent.putExtra("title", resolveCallback.outer.item.title);
            videoIntent.putExtra("uagent", resolveCallback.outer.item.userAgent);
            videoIntent.putExtra("seekplayer", resolveCallback.outer.item.seekPlayer);
            videoIntent.putExtra("adtime", resolveCallback.outer.item.adTime);
            resolveCallback.outer.activity.runOnUiThread(new DoubleAdLaunchRunnable(this, videoIntent));
        } catch (JSONException e) {
            resolveCallback.outer.dialog.dismiss();
            resolveCallback.outer.activity.runOnUiThread(new JsonErrorToastRunnable(this));
        }
    }
}
