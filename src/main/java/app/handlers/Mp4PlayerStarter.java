/*
 * Used as an ad-finished callback, it starts the intent it was built with from the owner's video
 * activity. The intent itself is prepared elsewhere.
 */
package app.handlers;

import android.content.Intent;

import com.lanvolix.livecrickettv.activity.VideoActivityListener;

import app.ads.AdManager;

public class Mp4PlayerStarter implements AdManager.OnFinishedCallback {
    public final VideoActivityListener owner;
    public final Intent intent;

    public Mp4PlayerStarter(VideoActivityListener owner, Intent intent) {
        this.owner = owner;
        this.intent = intent;
    }

    @Override
    public void onFinished() {
        owner.videoActivity.startActivity(intent);
    }
}
