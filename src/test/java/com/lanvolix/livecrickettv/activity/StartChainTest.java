/*
 * Walks the start-up chain. The launcher's three buttons start Splash_Activity with is_test and
 * is_ad extras. The splash fetches the served config and either opens Privacy_PolicyActivity or
 * shows a retry view. The policy page's next leads through start_activity, startactivity2,
 * ChooseSportActivity and Crick_OptionPageActivity to MainActivity, and its back leads to the
 * thankyou screen. Other tests cover forced updates that download an APK and ask to install it,
 * the football option tabs, and the rating faces. SERVER.config is shared by every test in the
 * process, so a test that changes it relies on restoreConfig to put back the value captured when
 * the test instance was built.
 */
package com.lanvolix.livecrickettv.activity;

import static com.lanvolix.livecrickettv.AppTestRunner.SERVER;
import static com.lanvolix.livecrickettv.AppTestRunner.pumpUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.lanvolix.livecrickettv.AppTestRunner;
import com.lanvolix.livecrickettv.R;
import com.lanvolix.livecrickettv.footfragments.ChooseSportActivity;
import com.lanvolix.livecrickettv.footfragments.Crick_OptionPageActivity;
import com.lanvolix.livecrickettv.footfragments.Foot_MainActivity;
import com.lanvolix.livecrickettv.footfragments.Foot_OptionPageActivity;
import com.pesonal.adsdk.thankyou;

import androidx.core.content.FileProvider;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(AppTestRunner.class)
public class StartChainTest {
    /**
     * JUnit builds a new instance for each test, so this captures the config before that test
     * changes it.
     */
    private final String servedConfig = SERVER.config;

    @After
    public void restoreConfig() {
        // Runs after every test, so a changed config never leaks into the next one.
        SERVER.config = servedConfig;
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        if (screen == start_activity.class) {
            // its start button pulses without end, which Robolectric would run frame after frame
            // while the test's clock stands still: the screen is resumed, not drawn, and the
            // pulse is stopped
            T activity = Robolectric.buildActivity(screen, intent).create().start().resume().get();
            // Clears the endless pulse on the start button, since the clock of the test does not
            // advance.
            activity.findViewById(R.id.start).clearAnimation();
            return activity;
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** FileProvider's roots, which it keeps for the process, are read again for this test's folders. */
    private static void freshFileRoots() throws Exception {
        // Reads FileProvider's private static sCache by reflection; clearing it makes the next URI
        // lookup read the path roots again for this test's folders.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** Clicks the view and returns the screen that starts, once any ad before it has run. */
    private static Intent click(Activity screen, View view) {
        view.performClick();
        pumpUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return shadowOf(screen).getNextStartedActivity();
    }

    private static void assertScreen(Class<?> expected, Intent started) {
        assertEquals(expected.getName(), started.getComponent().getClassName());
    }

    @Test
    public void eachLauncherButtonStartsTheSplashWithItsExtras() {
        Test_OR_Fianl launcher = open(Test_OR_Fianl.class, new Intent());
        // The buttons are taken by position, as the first child of the content view holds them in
        // the order test, original and no ads.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) launcher.findViewById(android.R.id.content)).getChildAt(0);
        Intent test = click(launcher, buttons.getChildAt(0));
        Intent original = click(launcher, buttons.getChildAt(1));
        Intent noAds = click(launcher, buttons.getChildAt(2));
        assertScreen(Splash_Activity.class, test);
        assertTrue(test.getBooleanExtra("is_test", false));
        // Each default is the opposite of the expected value, so a missing extra fails: with a
        // default of true, assertFalse passes only if is_test was set to false.
        assertFalse(original.getBooleanExtra("is_test", true));
        assertTrue(original.getBooleanExtra("is_ad", true));
        assertFalse(noAds.getBooleanExtra("is_ad", true));
    }

    @Test
    public void theSplashFetchesTheConfigAndOpensThePolicyPage() {
        AppTestRunner.startAds();
        Splash_Activity splash = open(Splash_Activity.class, new Intent());
        assertTrue(pumpUntil(() -> shadowOf(splash).peekNextStartedActivity() != null));
        Intent policy = shadowOf(splash).getNextStartedActivity();
        assertScreen(Privacy_PolicyActivity.class, policy);
        // The splash finishes itself once it has started the policy page.
        assertTrue(splash.isFinishing());

        Privacy_PolicyActivity page = open(Privacy_PolicyActivity.class, policy);
        assertEquals("file:///android_asset/policyy.html", shadowOf(page.displayWebView).getLastLoadedUrl());
    }

    @Test
    public void withoutAConnectionTheRetryViewShowsAndRetryRestartsTheSplash() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Splash_Activity splash = open(Splash_Activity.class, new Intent());
        // Running a second of delayed main-looper tasks lets the splash show its retry view after
        // finding no network.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, splash.retryView.getVisibility());
        assertScreen(Splash_Activity.class, click(splash, splash.retryButton));
        // Retry starts a fresh splash and finishes the current one.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aConfigThatCanNotBeReadShowsTheRetryView() {
        // A config cut off mid-object cannot be parsed.
        SERVER.config = "{\"STATUS\": true, \"app_data\": ";
        Splash_Activity splash = open(Splash_Activity.class, new Intent());
        assertTrue(pumpUntil(() -> splash.retryView.getVisibility() == View.VISIBLE));
        // A further second must change nothing: the retry view stays and no screen is started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, splash.retryView.getVisibility());
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void aForcedUpdateDownloadsTheFileAndAsksToInstallIt() throws Exception {
        freshFileRoots();
        // With update_status "1" and version_codes "2,3", the config is expected to force an
        // update.
        SERVER.config = servedConfig.replace("\"update_status\": \"0\"", "\"update_status\": \"1\"")
                .replace("\"version_codes\": \"1\"", "\"version_codes\": \"2,3\"");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        Splash_Activity splash = open(Splash_Activity.class, new Intent().putExtra("is_test", true));
        assertTrue(pumpUntil(() -> shadowOf(splash).peekNextStartedActivity() != null));
        // The update dialog is expected on the policy page opened after the splash, not on the
        // splash itself.
        Privacy_PolicyActivity page = open(Privacy_PolicyActivity.class, shadowOf(splash).getNextStartedActivity());

        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        Intent install = click(page, update.findViewById(R.id.update));
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(page.getFilesDir(), "Thop TV Apk V Code 2.apk");
        // The downloaded file is compared byte for byte with the file the test server serves, read
        // relative to the working folder.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/data/update/LiveCricketTV.apk")), Files.readAllBytes(apk.toPath()));
    }

    @Test
    public void theStartScreensUpdateDownloadsAndAsksTheInstallerOnce() throws Exception {
        AppTestRunner.startAds();
        freshFileRoots();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // With is_update true and a url in the "admobad" preferences, pressing start shows the
        // update dialog instead of moving on.
        RuntimeEnvironment.getApplication().getSharedPreferences("admobad", 0).edit().putBoolean("is_update", true)
                .putString("url", SERVER.url() + "/update/LiveCricketTV.apk").commit();
        start_activity first = open(start_activity.class, new Intent());
        first.findViewById(R.id.start).performClick();
        Intent install = click(first, ShadowDialog.getLatestDialog().findViewById(R.id.update));
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The install Intent was already taken, so null here proves nothing else was started.
        assertEquals(null, shadowOf(first).getNextStartedActivity());
    }

    @Test
    public void nextLeadsThroughTheStartScreensToTheLiveChannels() {
        AppTestRunner.startAds();
        Privacy_PolicyActivity page = open(Privacy_PolicyActivity.class, new Intent().putExtra("is_ad", false));
        // next is called directly with a null view, so it must not use the view it is passed.
        page.next(null);
        assertTrue(pumpUntil(() -> shadowOf(page).peekNextStartedActivity() != null));
        Intent start = shadowOf(page).getNextStartedActivity();
        assertScreen(start_activity.class, start);
        start_activity first = open(start_activity.class, start);
        Intent second = click(first, first.findViewById(R.id.start));
        assertScreen(startactivity2.class, second);
        startactivity2 secondScreen = open(startactivity2.class, second);
        Intent choose = click(secondScreen, secondScreen.findViewById(R.id.start));
        assertScreen(ChooseSportActivity.class, choose);
        ChooseSportActivity sports = open(ChooseSportActivity.class, choose);
        Intent cricket = click(sports, sports.findViewById(R.id.crick));
        assertScreen(Crick_OptionPageActivity.class, cricket);
        Crick_OptionPageActivity options = open(Crick_OptionPageActivity.class, cricket);
        assertScreen(MainActivity.class, click(options, options.findViewById(R.id.Livechannel)));
    }

    @Test
    public void theFootballOptionsOpenTheFootballTabsTheyName() {
        AppTestRunner.startAds();
        Foot_OptionPageActivity options = open(Foot_OptionPageActivity.class, new Intent());
        // Live score and fixtures pass the tab numbers "2" and "0".
        Intent live = click(options, options.findViewById(R.id.Livescrore));
        Intent fixtures = click(options, options.findViewById(R.id.fixure));
        assertScreen(Foot_MainActivity.class, live);
        assertEquals("2", live.getStringExtra("tabno"));
        assertEquals("0", fixtures.getStringExtra("tabno"));

        // Foot_MainActivity opens on the tab that tabno names.
        assertEquals(0, open(Foot_MainActivity.class, fixtures).viewPager.getCurrentItem());
        assertEquals(2, open(Foot_MainActivity.class, live).viewPager.getCurrentItem());
    }

    @Test
    public void backFromThePolicyPageOpensTheThankYouScreen() {
        AppTestRunner.startAds();
        Privacy_PolicyActivity page = open(Privacy_PolicyActivity.class, new Intent().putExtra("is_ad", false));
        // Back leaves the policy page for the thankyou screen rather than returning to the splash.
        page.onBackPressed();
        assertTrue(pumpUntil(() -> shadowOf(page).peekNextStartedActivity() != null));
        Intent thanks = shadowOf(page).getNextStartedActivity();
        assertScreen(thankyou.class, thanks);
        thankyou closing = open(thankyou.class, thanks);
        // A GREAT rating closes the screen and opens the store page for this package.
        closing.rating.setRating(com.hsalf.smileyrating.SmileyRating.Type.GREAT);
        assertTrue(pumpUntil(closing::isFinishing));
        assertEquals("market://details?id=" + closing.getPackageName(), shadowOf(closing).getNextStartedActivity().getDataString());
    }

    @Test
    public void tappingAPoorFaceOnTheThankYouScreenClosesTheAppWithoutTheStore() {
        thankyou closing = open(thankyou.class, new Intent());
        // A single ACTION_UP at (1, 1) with no down event before it is expected to land on a poor
        // face, which closes the screen without starting any other.
        closing.rating.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        assertTrue(pumpUntil(closing::isFinishing));
        assertEquals(null, shadowOf(closing).getNextStartedActivity());
    }
}
