/*
 * Resumes the floating service's player on a click by setting playWhenReady. A null service makes
 * requireNonNull throw NullPointerException before the player is touched.
 */
package app.player.util;

import android.view.View;

import com.lanvolix.livecrickettv.LiveCricetStramingMyVideoPlayer.FloatingService;

import java.util.Objects;

public class ServiceNullCheckClickListener implements View.OnClickListener {
    public final FloatingService service;

    public ServiceNullCheckClickListener(FloatingService service) {
        this.service = service;
    }

    @Override public void onClick(View view) {
        Objects.requireNonNull(service);
        service.player.setPlayWhenReady(true);
    }
}
