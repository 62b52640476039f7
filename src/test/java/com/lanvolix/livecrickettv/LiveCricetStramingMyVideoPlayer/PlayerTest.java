/*
 * Exercises the video player screens through Robolectric. The HLS, MP4 and DASH players get their
 * url, user agent, headers and title from intent extras built by extras(). Each test checks what
 * the player, its controls, the mid-roll ad, the floating pop-up service, the equalizer dialog, a
 * file move or the track dialog does in response. start() builds an activity and idles the main
 * looper, so work posted during setup runs before the assertions.
 */
package com.lanvolix.livecrickettv.LiveCricetStramingMyVideoPlayer;

import static com.lanvolix.livecrickettv.AppTestRunner.pumpUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.lanvolix.livecrickettv.AppTestRunner;
import com.lanvolix.livecrickettv.R;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import app.ads.AdManager;
import app.equalizer.EqualizerDialog;
import app.equalizer.EqualizerState;
import app.equalizer.ImageUtils;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;

@RunWith(AppTestRunner.class)
public class PlayerTest {
    private static final String URL = "http://127.0.0.1:9/live/stream.m3u8";

    private static Intent extras(Class<? extends Activity> player, String seekplayer, String adtime) {
        // The class is named by string in the app's package so one intent shape serves every
        // player; seekplayer picks the start position, with last asking for a seek near the end,
        // and adtime sets when the mid-roll ad comes.
        return new Intent().setClassName("com.lanvolix.livecrickettv", player.getName())
                .putExtra("title", "Final Over").putExtra("url", URL).putExtra("uagent", "TestAgent/1.0")
                .putExtra("seekplayer", seekplayer).putExtra("adtime", adtime);
    }

    private static <T extends Activity> T start(Class<T> player, Intent intent) {
        T activity = Robolectric.buildActivity(player, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        // Down and up at the same point 10 ms apart reach the view's touch handling as a tap, the
        // path the lock has to block, which performClick would skip.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 100, 100, 0));
    }

    @Test
    public void hlsPlayerPlaysTheUrlWithTheUserAgentAndShowsTheTitle() {
        LiveCricetStramingMyVideoPlayer activity = start(LiveCricetStramingMyVideoPlayer.class,
                extras(LiveCricetStramingMyVideoPlayer.class, "0", "300"));
        // The media source the player was given records the uri and user agent it was built with.
        MediaSource source = activity.player.player.getMediaSource();
        assertEquals(URL, source.getUri().toString());
        assertEquals("TestAgent/1.0", source.getUserAgent());
        assertTrue(activity.player.getPlayWhenReady());
        assertEquals("Final Over", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void mp4PlayerPlaysTheUrlAndRetriesItsOwnSourceAfterAnError() {
        LiveCricetStramingMyVideoPlayerMP4 activity = start(LiveCricetStramingMyVideoPlayerMP4.class,
                extras(LiveCricetStramingMyVideoPlayerMP4.class, "0", "300"));
        MediaSource source = activity.exoPlayer.player.getMediaSource();
        assertEquals(URL, source.getUri().toString());
        assertEquals("TestAgent/1.0", source.getUserAgent());
        // A null error is enough to drive the listener; afterwards the player must hold the same
        // source again and still be set to play.
        activity.playerListener(source).onPlayerError(null);
        assertEquals(source, activity.exoPlayer.player.getMediaSource());
        assertTrue(activity.exoPlayer.getPlayWhenReady());
    }

    @Test
    public void hlsAndMp4PlayersResumePlaybackWhenTheScreenReturns() {
        ActivityController<LiveCricetStramingMyVideoPlayer> hls = Robolectric.buildActivity(LiveCricetStramingMyVideoPlayer.class,
                extras(LiveCricetStramingMyVideoPlayer.class, "0", "300")).setup();
        // Pausing and stopping must clear playWhenReady, and restarting and resuming must set it
        // again; both player classes are checked the same way.
        hls.pause().stop();
        assertFalse(hls.get().player.getPlayWhenReady());
        hls.restart().resume();
        assertTrue(hls.get().player.getPlayWhenReady());

        ActivityController<LiveCricetStramingMyVideoPlayerMP4> mp4 = Robolectric.buildActivity(LiveCricetStramingMyVideoPlayerMP4.class,
                extras(LiveCricetStramingMyVideoPlayerMP4.class, "0", "300")).setup();
        mp4.pause().stop();
        assertFalse(mp4.get().exoPlayer.getPlayWhenReady());
        mp4.restart().resume();
        assertTrue(mp4.get().exoPlayer.getPlayWhenReady());
    }

    @Test
    public void mpdPlayerHandsTheHeadersToTheDashSource() {
        Intent intent = extras(LiveCricetStramingMyVideoPlayerMPD.class, "0", "300")
                .putExtra("mpd_heders", "[\"Referer:http://127.0.0.1:9/\",\"Origin: http://127.0.0.1:9\"]");
        LiveCricetStramingMyVideoPlayerMPD activity = start(LiveCricetStramingMyVideoPlayerMPD.class, intent);
        MediaSource source = activity.exoPlayer.player.getMediaSource();
        assertTrue(source instanceof com.google.android.exoplayer2.source.dash.DashMediaSource);
        assertEquals(URL, source.getUri().toString());
        assertEquals("TestAgent/1.0", source.getUserAgent());
        assertEquals("http://127.0.0.1:9/", source.getRequestHeaders().get("Referer"));
        assertEquals("http://127.0.0.1:9", source.getRequestHeaders().get("Origin"));
    }

    @Test
    public void seekplayerLastSeeksFiveSecondsBeforeTheEndOnceReady() {
        LiveCricetStramingMyVideoPlayer activity = start(LiveCricetStramingMyVideoPlayer.class,
                extras(LiveCricetStramingMyVideoPlayer.class, "last", "300"));
        // 600 ms lets the player report ready and the seek run; the expected position is the
        // duration minus 5000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        SimpleExoPlayer player = activity.player;
        assertEquals(player.getDuration() - 5000, player.getCurrentPosition());
    }

    @Test
    public void lockHidesTheControlsUntilUnlock() {
        LiveCricetStramingMyVideoPlayer activity = start(LiveCricetStramingMyVideoPlayer.class,
                extras(LiveCricetStramingMyVideoPlayer.class, "0", "300"));
        View top = activity.findViewById(R.id.lv_top);
        activity.findViewById(R.id.btn_lock).performClick();
        assertEquals(View.GONE, top.getVisibility());
        // While locked, a touch on the player view must not bring the top bar back.
        tap(activity.findViewById(R.id.exo_player_view));
        assertEquals(View.GONE, top.getVisibility());
        activity.findViewById(R.id.btn_unlock).performClick();
        assertEquals(View.VISIBLE, top.getVisibility());
    }

    @Test
    public void resizeButtonCyclesTheModes() {
        LiveCricetStramingMyVideoPlayer activity = start(LiveCricetStramingMyVideoPlayer.class,
                extras(LiveCricetStramingMyVideoPlayer.class, "0", "300"));
        PlayerView view = activity.findViewById(R.id.exo_player_view);
        int[] modes = new int[5];
        for (int i = 0; i < modes.length; i++) {
            activity.findViewById(R.id.imb_full).performClick();
            modes[i] = view.getResizeMode();
        }
        // Five clicks give four distinct modes and the fifth equals the first, so the button
        // cycles through four modes.
        assertEquals("[3, 2, 4, 1, 3]", java.util.Arrays.toString(modes));
    }

    @Test
    public void midRollAdRunsAfterAdtimeAndPlaybackResumes() {
        AppTestRunner.startAds();
        LiveCricetStramingMyVideoPlayer activity = start(LiveCricetStramingMyVideoPlayer.class,
                extras(LiveCricetStramingMyVideoPlayer.class, "0", "2"));
        View adCard = activity.findViewById(R.id.ad_dialog);
        // The admob id index is read before the ad, so that a change afterwards can be checked.
        int admobIdBefore = AdManager.prefs.getInt("which_id_admob", 0);
        // Just past the adtime of 2 the countdown card is up; 5100 ms more lets the countdown end,
        // the interstitial show and the card hide.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals("the countdown shows", View.VISIBLE, adCard.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5100));
        assertEquals(View.GONE, adCard.getVisibility());
        assertTrue("the interstitial was shown, and the next one is loading",
                admobIdBefore != AdManager.prefs.getInt("which_id_admob", 0));
        assertTrue("playback resumed", activity.player.getPlayWhenReady());
    }

    @Test
    public void floatingButtonStartsThePopUpWhichPlaysPausesAndClosesOrReopensThePlayer() {
        // Overlay drawing is allowed up front because the pop-up's view is checked below as
        // attached to a window.
        ShadowSettings.setCanDrawOverlays(true);
        LiveCricetStramingMyVideoPlayer activity = start(LiveCricetStramingMyVideoPlayer.class,
                extras(LiveCricetStramingMyVideoPlayer.class, "0", "300"));
        activity.findViewById(R.id.img_window).performClick();
        Intent serviceIntent = shadowOf(activity).getNextStartedService();
        // The service uses its own extra keys: v_url and u_agent carry the url and user agent.
        assertEquals(FloatingService.class.getName(), serviceIntent.getComponent().getClassName());
        assertEquals("Final Over", serviceIntent.getStringExtra("title"));
        assertEquals(URL, serviceIntent.getStringExtra("v_url"));
        assertEquals("TestAgent/1.0", serviceIntent.getStringExtra("u_agent"));
        assertTrue(activity.isFinishing());

        // The service is built with the very intent the activity sent, so it sees the same extras.
        ServiceController<FloatingService> controller = Robolectric.buildService(FloatingService.class, serviceIntent).create().startCommand(0, 1);
        FloatingService service = controller.get();
        assertNotNull("a foreground service", shadowOf(service).getLastForegroundNotification());
        assertTrue(service.floatingView.isAttachedToWindow());
        SimpleExoPlayer popUpPlayer = ((PlayerView) service.floatingView.findViewById(R.id.exo_popUp_playerView)).getPlayer();
        assertEquals(URL, popUpPlayer.player.getMediaSource().getUri().toString());
        assertEquals("TestAgent/1.0", popUpPlayer.player.getMediaSource().getUserAgent());
        assertTrue(popUpPlayer.getPlayWhenReady());
        service.floatingView.findViewById(R.id.img_pause_popUp).performClick();
        assertEquals(false, popUpPlayer.getPlayWhenReady());
        service.floatingView.findViewById(R.id.img_play_popUp).performClick();
        assertTrue(popUpPlayer.getPlayWhenReady());
        // Going back to the full player restores the activity's own extra keys and stops the
        // service.
        service.floatingView.findViewById(R.id.img_backToActivity_popUp).performClick();
        Intent reopened = shadowOf(service).getNextStartedActivity();
        assertEquals(LiveCricetStramingMyVideoPlayer.class.getName(), reopened.getComponent().getClassName());
        assertEquals("Final Over", reopened.getStringExtra("title"));
        assertEquals(URL, reopened.getStringExtra("url"));
        assertEquals("TestAgent/1.0", reopened.getStringExtra("uagent"));
        assertTrue(shadowOf(service).isStoppedBySelf());

        // A second service run checks the close button on its own: it must stop the service
        // without reopening any screen.
        FloatingService second = Robolectric.buildService(FloatingService.class, serviceIntent).create().startCommand(0, 2).get();
        second.floatingView.findViewById(R.id.img_close_popUp).performClick();
        assertTrue(shadowOf(second).isStoppedBySelf());
        assertEquals(null, shadowOf(second).getNextStartedActivity());
    }

    @Test
    @Config(shadows = DeviceEqualizer.class)
    public void equalizerOpensAndAPresetSetsTheBands() {
        LiveCricetStramingMyVideoPlayer activity = start(LiveCricetStramingMyVideoPlayer.class,
                extras(LiveCricetStramingMyVideoPlayer.class, "0", "300"));
        activity.findViewById(R.id.img_equilizer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EqualizerDialog dialog = (EqualizerDialog) activity.getSupportFragmentManager().findFragmentByTag("eq");
        assertNotNull(dialog);
        // The preset spinner is the first child of the dialog's view.
        android.widget.Spinner presets = (android.widget.Spinner) ((ViewGroup) dialog.getView()).getChildAt(0);
        presets.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, EqualizerState.presetPosition);
        // Seek bar progress is the band level plus 1500, since levels span -1500 to 1500 mB; the 0
        // in the middle and -200 and 200 at the outer bands are what DeviceEqualizer's formula
        // gives for preset 0.
        assertEquals(0, dialog.seekBars[2].getProgress() - 1500);
        assertEquals(-200, dialog.seekBars[0].getProgress() - 1500);
        assertEquals(200, dialog.seekBars[4].getProgress() - 1500);
        // The chosen band levels are also kept in EqualizerState.settings, in millibels.
        assertEquals(200, EqualizerState.settings.bandLevels[4]);
    }

    @Test
    public void aMoveThatCanNotRenameKeepsTheSource() throws Exception {
        File source = File.createTempFile("frame", ".png");
        try {
            // The target's parent directory does not exist, so the rename cannot succeed; the
            // message and the surviving source file are what the test checks.
            ImageUtils.moveFile(source.getPath(), source.getPath() + ".missing/frame.png");
        } catch (IOException expected) {
            assertEquals("Rename Failed", expected.getMessage());
        }
        assertTrue(source.exists());
        source.delete();
    }

    @Test
    public void settingsOpensTheTrackDialogWithTheTracks() {
        LiveCricetStramingMyVideoPlayer activity = start(LiveCricetStramingMyVideoPlayer.class,
                extras(LiveCricetStramingMyVideoPlayer.class, "0", "300"));
        activity.findViewById(R.id.btn_setting).performClick();
        // The settings dialog's video row opens the track list as an AlertDialog whose track rows
        // sit in its root view.
        ShadowDialog.getLatestDialog().findViewById(R.id.video).performClick();
        AlertDialog tracks = ShadowAlertDialog.getLatestAlertDialog();
        ViewGroup rows = tracks.findViewById(R.id.root);
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (rows.getChildAt(i) instanceof TextView) {
                // Track texts are joined with a bar so both expected values can be searched in one
                // string, which is also printed if an assertion fails.
                texts.append(((TextView) rows.getChildAt(i)).getText()).append('|');
            }
        }
        assertTrue(texts.toString(), texts.toString().contains("1280"));
        assertTrue(texts.toString(), texts.toString().contains("854"));
    }
}
