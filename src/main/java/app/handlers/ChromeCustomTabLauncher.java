/*
 * Opens a VideoItem's url as a Chrome custom tab once an ad step finishes. Before the tab opens,
 * it goes through AdManager.showInterstitialOrSkip a second time, and the tab is launched only
 * from that inner callback.
 */
package app.handlers;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsIntent;

import app.ads.AdManager;
import app.stream.launch.VideoItem;

import com.lanvolix.livecrickettv.activity.VideoActivityListener;

public class ChromeCustomTabLauncher implements AdManager.OnFinishedCallback {

    public final VideoActivityListener owner;
    public final VideoItem linkData;

    public ChromeCustomTabLauncher(VideoActivityListener owner, VideoItem linkData) {
        this.owner = owner;
        this.linkData = linkData;
    }

    @Override
    public void onFinished() {
        final String url = linkData.url;
        Intent customTabsIntent = new Intent(Intent.ACTION_VIEW);
        final Bundle extras = new Bundle();
        // A session-binder extra, even a null one, is what makes a browser treat a plain VIEW
        // intent as a custom-tab request.
        extras.putBinder(CustomTabsIntent.EXTRA_SESSION, null);
        customTabsIntent.putExtras(extras);
        customTabsIntent.putExtra(CustomTabsIntent.EXTRA_TOOLBAR_COLOR, Color.parseColor("#3d51b9"));
        // The toolbar colour and the instant-apps flag are both passed as raw intent extras rather
        // than set through a builder.
        customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        final e.d.a.c customTab = new e.d.a.c(customTabsIntent, null);
        customTab.a_4.setPackage("com.android.chrome");
        // The url is copied into a final local so the inner callback can still open it after the
        // second ad step completes.
        AdManager.getInstance(owner.videoActivity).showInterstitialOrSkip(owner.videoActivity,
                true, new AdManager.OnFinishedCallback() {
                    @Override
                    public void onFinished() {
                        customTab.a(owner.videoActivity, Uri.parse(url));
                    }
                });
    }
}
