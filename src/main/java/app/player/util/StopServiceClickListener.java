package app.player.util;

import android.view.View;

import com.lanvolix.livecrickettv.LiveCricetStramingMyVideoPlayer.FloatingService;

public class StopServiceClickListener implements View.OnClickListener {
    public final FloatingService service;

    public StopServiceClickListener(FloatingService service) {
        this.service = service;
    }

    @Override public void onClick(View view) {
        FloatingService.pausePlayer(service);
        // stopSelf ends the floating service after pausePlayer has been called on it.
        service.stopSelf();
    }
}
