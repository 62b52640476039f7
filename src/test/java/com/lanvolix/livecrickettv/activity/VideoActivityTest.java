/*
 * Drives the video list screen under Robolectric against the test server. Each test opens category
 * 1 of type livetv and waits for its first page, then pages on, taps cards, or cuts the network.
 * The tests read the shadow activity's queue of started intents and the latest dialog and toast.
 * tap takes each started intent off that queue, so every tap sees only its own launch.
 */
package com.lanvolix.livecrickettv.activity;

import static com.lanvolix.livecrickettv.AppTestRunner.SERVER;
import static com.lanvolix.livecrickettv.AppTestRunner.pumpUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvolix.livecrickettv.AppTestRunner;
import com.lanvolix.livecrickettv.LiveCricetStramingMyVideoPlayer.LiveCricetStramingMyVideoPlayer;
import com.lanvolix.livecrickettv.LiveCricetStramingMyVideoPlayer.LiveCricetStramingMyVideoPlayerADblocker;
import com.lanvolix.livecrickettv.LiveCricetStramingMyVideoPlayer.LiveCricetStramingMyVideoPlayerEmbeded;
import com.lanvolix.livecrickettv.LiveCricetStramingMyVideoPlayer.LiveCricetStramingMyVideoPlayerMP4;
import com.lanvolix.livecrickettv.LiveCricetStramingMyVideoPlayer.LiveCricetStramingMyVideoPlayerMPD;
import com.lanvolix.livecrickettv.LiveCricetStramingMyVideoPlayer.LiveCricetStramingMyVideoPlayerYoutube;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.category.ui.VideoListAdapter2;

@RunWith(AppTestRunner.class)
public class VideoActivityTest {
    private videoactivity activity;

    @Before
    public void openCategoryOne() {
        AppTestRunner.startAds();
        Intent intent = new Intent().putExtra("type", "livetv").putExtra("cat_id", "1").putExtra("cat_name", "Cricket");
        activity = Robolectric.buildActivity(videoactivity.class, intent).setup().get();
        // pumpUntil gives false when the condition never comes true, so a first page that never
        // arrives fails here and not in a later assertion.
        assertTrue(pumpUntil(() -> activity.videos.size() > 10));
    }

    private void loadSecondPage() {
        RecyclerView list = activity.recyclerView;
        // Scrolling alone does nothing until the list is laid out. Laying it out at a 1080 by 1920
        // frame carries the scroll to the last entry, where the list asks for the next page.
        list.scrollToPosition(activity.videos.size() - 1);
        list.layout(0, 0, 1080, 1920);
        // The list can hold null entries, which tap skips too. So the wait ends only when all 13
        // entries of both pages are in and none is null.
        assertTrue(pumpUntil(() -> activity.videos.size() == 13 && !activity.videos.contains(null)));
    }

    /** Taps the card of the video with this title, as a person does, and returns what it started. */
    private Intent tap(String title) {
        // Walks from the top past nulls to the first video with this title. A title that is not in
        // the list runs off the end, and get throws.
        int position = 0;
        while (activity.videos.get(position) == null || !title.equals(activity.videos.get(position).title)) {
            position++;
        }
        VideoListAdapter2 adapter = activity.adapter;
        // The holder is created and bound by hand rather than taken from the RecyclerView, so any
        // position can be tapped, whether it is on screen or not.
        RecyclerView.ViewHolder card = adapter.createViewHolder(activity.recyclerView, adapter.getItemViewType(position));
        adapter.bindViewHolder(card, position);
        ((VideoListAdapter2.VideoViewHolder) card).cardView.performClick();
        // The wait's result is ignored. When the tap starts nothing, as offline or on a server
        // error, tap returns null, and the tests assert that.
        pumpUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // get, unlike the peek above, removes the intent from the queue, so the next tap waits for
        // its own launch.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertPlayer(Class<? extends Activity> player, String url, Intent started) {
        // Every player launch must name this class and carry the video's url, plus the same user
        // agent, seekplayer and adtime extras.
        assertEquals(player.getName(), started.getComponent().getClassName());
        assertEquals(url, started.getStringExtra("url"));
        assertEquals("LiveCricketTV/1.0", started.getStringExtra("uagent"));
        assertEquals("0", started.getStringExtra("seekplayer"));
        assertEquals("300", started.getStringExtra("adtime"));
    }

    @Test
    public void listsTheCategorysVideosWithAnAdAfterSixAndPagesOn() {
        // The first page holds 11 entries with an ad at index 6. nextPage goes from 2 to 0 once
        // the second page is in.
        assertEquals(11, activity.videos.size());
        assertEquals("ads", activity.videos.get(6).kind);
        assertEquals("Final Over Live", activity.videos.get(0).title);
        assertEquals(2, activity.nextPage);
        loadSecondPage();
        assertEquals("Second Innings", activity.videos.get(12).title);
        assertEquals(0, activity.nextPage);
    }

    @Test
    public void tappingAVideoStartsThePlayerOfItsType() {
        String server = SERVER.url();
        // Each title has a different kind of link, and each kind opens its own player. The server
        // url is read at run time because the server runs on a free port.
        assertPlayer(LiveCricetStramingMyVideoPlayer.class, server + "/stream/final.m3u8", tap("Final Over Live"));
        assertPlayer(LiveCricetStramingMyVideoPlayerMP4.class, server + "/stream/highlights.mp4", tap("Match Highlights"));
        Intent mpd = tap("Stadium Feed");
        assertPlayer(LiveCricetStramingMyVideoPlayerMPD.class, server + "/stream/stadium.mpd", mpd);
        // The MPD launch also carries its headers as a JSON array, here a Referer of the server's
        // root.
        assertEquals("[\"Referer:" + server + "/\"]", mpd.getStringExtra("mpd_heders"));
        assertPlayer(LiveCricetStramingMyVideoPlayerYoutube.class, "dQw4w9WgXcQ", tap("Press Conference"));
        assertPlayer(LiveCricetStramingMyVideoPlayerEmbeded.class, "<iframe src=\\\"" + server + "/embed/5\\\"></iframe>", tap("Embedded Studio"));
        assertPlayer(LiveCricetStramingMyVideoPlayerADblocker.class, server + "/web/match", tap("Match Centre"));
        // The scorecard opens outside the app, as a view intent for the page aimed at the Chrome
        // package.
        Intent tab = tap("Scorecard");
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals(server + "/web/scorecard", tab.getDataString());
        assertEquals("com.android.chrome", tab.getPackage());
    }

    @Test
    public void keyLinksAndLivVideosAreResolvedThroughTheServer() {
        String server = SERVER.url();
        // These links hold no playable url themselves. The app fetches one from the server,
        // launches the player with it, and must close its loading dialog.
        assertPlayer(LiveCricetStramingMyVideoPlayer.class, server + "/stream/keyed/9.m3u8", tap("Keyed Stream"));
        assertPlayer(LiveCricetStramingMyVideoPlayerMP4.class, server + "/stream/signed/10.mp4", tap("Signed Replay"));
        assertPlayer(LiveCricetStramingMyVideoPlayer.class, server + "/stream/liv8.m3u8", tap("Partner Channel"));
        assertFalse("the loading dialog closed", ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void offlineAKeyLinkSendsNothingAndClosesTheLoadingDialog() {
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network no player starts, so tap returns null.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertNull(tap("Keyed Stream"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void anUnreadableReloadStopsTheSpinnerAndShowsTheError() {
        // With is_encode set to "0", the reload's reply cannot be read. The test expects the
        // spinner set below to stop and the generic error text to show.
        activity.getSharedPreferences("admobad", 0).edit().putString("is_encode", "0").commit();
        activity.swipeRefresh.setRefreshing(true);
        activity.loadVideos(true);
        assertTrue(pumpUntil(() -> activity.errorView.getVisibility() == View.VISIBLE));
        assertFalse(activity.swipeRefresh.isRefreshing());
        assertEquals("Something went wrong, please try again", activity.errorText.getText().toString());
    }

    @Test
    public void aServerErrorClosesTheLoadingDialogAndSaysSo() {
        // Broken Link is only on the second page. The dialog is captured after the tap so the test
        // can wait for it to close.
        loadSecondPage();
        assertNull(tap("Broken Link"));
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(pumpUntil(() -> !loading.isShowing()));
        assertEquals("Something Went To Wrong PLease Try Again Later..", ShadowToast.getTextOfLatestToast());
    }
}
