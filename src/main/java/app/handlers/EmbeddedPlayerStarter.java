/*
 * Waits for an ad step to finish and then starts the stored intent from the owner's video
 * activity. The caller builds the intent beforehand, so this class only times the launch.
 */
package app.handlers;

import android.content.Intent;

import com.lanvolix.livecrickettv.activity.VideoActivityListener;

import app.ads.AdManager;

public class EmbeddedPlayerStarter implements AdManager.OnFinishedCallback {
    public final VideoActivityListener owner;
    public final Intent intent;

    public EmbeddedPlayerStarter(VideoActivityListener owner, Intent intent) {
        this.owner = owner;
        this.intent = intent;
    }

    @Override
    public void onFinished() {
        owner.videoActivity.startActivity(intent);
    }
}
