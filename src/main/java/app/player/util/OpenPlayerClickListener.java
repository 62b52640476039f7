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
        Intent LaunchIntent = new Intent(service.getApplicationContext(), LiveCricetStramingMyVideoPlayer.class);
        LaunchIntent.putExtra("title", service.title);
        LaunchIntent.putExtra("url", service.videoUrl);
        LaunchIntent.putExtra("uagent", service.userAgent);
        LaunchIntent.putExtra("isfrompopup", true);
        LaunchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Objects.requireNonNull(service);
        service.startActivity(LaunchIntent);
        service.stopSelf();
    }
}
