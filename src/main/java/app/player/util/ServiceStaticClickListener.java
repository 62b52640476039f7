/*
 * Pauses the floating service's player on a click through the static FloatingService.pausePlayer.
 * If the service is null, requireNonNull throws NullPointerException first.
 */
package app.player.util;

import android.view.View;

import com.lanvolix.livecrickettv.LiveCricetStramingMyVideoPlayer.FloatingService;

import java.util.Objects;

public class ServiceStaticClickListener implements View.OnClickListener {
    public final FloatingService service;

    public ServiceStaticClickListener(FloatingService service) {
        this.service = service;
    }

    @Override public void onClick(View view) {
        Objects.requireNonNull(service);
        FloatingService.pausePlayer(service);
    }
}
