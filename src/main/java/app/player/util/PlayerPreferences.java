/*
 * Wraps the app's default SharedPreferences with one getter, for the screen orientation setting,
 * and setters that each write one key. Every method fetches the preferences object again, and each
 * setter also creates a new editor, storing both in the public fields. Those fields therefore hold
 * whichever object was used last. setLastBrightness saves with apply, which writes asynchronously;
 * the other setters use commit, which writes synchronously on the calling thread.
 */
package app.player.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PlayerPreferences {

    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    public Context context;

    public PlayerPreferences(Context context) {
        this.context = context;
    }

    public String getScreenOrientation() {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Returns 'landscape' when no value has been saved under the screen key.
        return preferences.getString("screen", "landscape");
    }

    public void setLastBrightness(String value) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        editor = preferences.edit();
        editor.putString("last_bright", value);
        editor.apply();
    }

    public void setServiceEnabled(boolean state) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        editor = preferences.edit();
        editor.putBoolean("service", state);
        editor.commit();
    }

    public void setVideoCurrent(long current) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        editor = preferences.edit();
        editor.putLong("video_current", current);
        editor.commit();
    }

    public void setVideoDuration(String duration) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        editor = preferences.edit();
        editor.putString("video_duration", duration);
        editor.commit();
    }

    public void setVideoTotal(String total) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        editor = preferences.edit();
        editor.putString("video_total", total);
        editor.commit();
    }

    /**
     * The player event listeners call this on every state change, so a synchronous commit happens
     * each time.
     */
    public void setVideoPosition(int position) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        editor = preferences.edit();
        editor.putInt("video_position", position);
        editor.commit();
    }
}
