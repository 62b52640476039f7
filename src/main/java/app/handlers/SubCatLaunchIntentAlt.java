/*
 * Acts as an ad-finished callback that launches the given intent from the category click
 * listener's activity. The caller supplies the intent already built.
 */
package app.handlers;

import android.content.Intent;

import com.lanvolix.livecrickettv.activity.CategoryClickListener;

import app.ads.AdManager;

public class SubCatLaunchIntentAlt implements AdManager.OnFinishedCallback {

    public final CategoryClickListener owner;
    public final Intent intent;

    public SubCatLaunchIntentAlt(CategoryClickListener owner, Intent intent) {
        this.owner = owner;
        this.intent = intent;
    }

    @Override
    public void onFinished() {
        owner.activity.startActivity(intent);
    }
}
