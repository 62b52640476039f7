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
        // Hides the top bar, the bottom bar, the centre controls and the orientation and screenshot
        // buttons together; nothing here shows them again.
        player.lv_top.setVisibility(View.GONE);

        player.bottomLayout.setVisibility(View.GONE);

        player.playerControlLayout.setVisibility(View.GONE);

        player.imb_orientation.setVisibility(View.GONE);
        player.imb_Screenshot.setVisibility(View.GONE);
    }
}
