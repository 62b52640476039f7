/*
 * Sends playback from the floating popup back to the full player activity on a click. It pauses
 * the service's player and starts the activity with the service's title, URL and user agent. Then
 * it stops the service.
 */
package app.player.util;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import com.lanvolix.livecrickettv.LiveCricetStramingMyVideoPlayer.FloatingService;
import com.lanvolix.livecrickettv.LiveCricetStramingMyVideoPlayer.LiveCricetStramingMyVideoPlayer;

import java.util.Objects;

public class OpenPlayerClickListener implements View.OnClickListener {
    public final FloatingService service;

    public OpenPlayerClickListener(FloatingService service) {
        this.service = service;
    }

    @SuppressLint("WrongConstant")
    @Override public void onClick(View view) {
        FloatingService.pausePlayer(service);
        Intent launchIntent = new Intent(service.getApplicationContext(), LiveCricetStramingMyVideoPlayer.class);
        launchIntent.putExtra("title", service.title);
        launchIntent.putExtra("url", service.videoUrl);
        launchIntent.putExtra("uagent", service.userAgent);
        // Setting isfrompopup to true makes PlayerEventListener skip its seekplayer seek when the
        // activity's player first becomes ready.
        launchIntent.putExtra("isfrompopup", true);
        // The activity is started from a Service context, which has no task of its own, so
        // FLAG_ACTIVITY_NEW_TASK is required.
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Objects.requireNonNull(service);
        service.startActivity(launchIntent);
        service.stopSelf();
    }
}
