package app.player.util;

import android.view.View;

import com.lanvolix.livecrickettv.LiveCricetStramingMyVideoPlayer.LiveCricetStramingMyVideoPlayer;

public class HideControlsRunnable implements Runnable {
    public final LiveCricetStramingMyVideoPlayer player;

    public HideControlsRunnable(LiveCricetStramingMyVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void run() {
        // Hides all control layers, the overlay and the loader together; nothing here shows them
        // again.
        player.topControls.setVisibility(View.GONE);

        player.bottomControls.setVisibility(View.GONE);

        player.centerControls.setVisibility(View.GONE);

        player.overlayView.setVisibility(View.GONE);
        player.loaderView.setVisibility(View.GONE);
    }
}
