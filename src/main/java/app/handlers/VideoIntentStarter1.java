package app.handlers;

import android.content.Intent;

import com.lanvolix.livecrickettv.activity.VideoActivityListener;

import app.ads.AdManager;

public class VideoIntentStarter1 implements AdManager.OnFinishedCallback {
    public final VideoActivityListener owner;
    public final Intent intent;

    public VideoIntentStarter1(VideoActivityListener owner, Intent intent) {
        this.owner = owner;
        this.intent = intent;
    }

    @Override
    public void onFinished() {
        owner.activity.startActivity(intent);
    }
}
