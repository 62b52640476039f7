/*
 * Makes the floating service's seek bar a music volume control. Every progress change, whether
 * from the user or from code, sets the volume index directly.
 */
package app.player.util;

import android.media.AudioManager;
import android.widget.SeekBar;

import com.lanvolix.livecrickettv.LiveCricetStramingMyVideoPlayer.FloatingService;

public class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final FloatingService service;

    public VolumeSeekListener(FloatingService service) {
        this.service = service;
    }

    @Override public void onProgressChanged(SeekBar seek, int progress, boolean fromUser) {
        // Progress 7 sets index 7. Flags 0 means no system volume panel appears.
        service.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,progress, 0);
    }

    @Override public void onStartTrackingTouch(SeekBar seek) { }
    @Override public void onStopTrackingTouch(SeekBar seek) { }
}
