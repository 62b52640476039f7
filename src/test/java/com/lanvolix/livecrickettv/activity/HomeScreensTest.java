/*
 * Exercises the home flow. MainActivity hosts HomeFragment under the tag "fragment0", which loads
 * categories and banners from the test server. Category tiles and banners open ThopTV_ActSubCat,
 * series rows open Serese_Seasons, and channel and season rows open videoactivity, while the
 * search tile opens Search_Activity. The helpers open a screen through Robolectric's full
 * lifecycle, bind and click one list row through the list's own adapter, and wait for asynchronous
 * work with pumpUntil. Several tests change the network state or shared preferences ("admobad" and
 * the package-named file) before a screen opens, to reach error paths: no connection, a load that
 * fails after the fragment is removed, an error-status dialog, and answers that cannot be read.
 */
package com.lanvolix.livecrickettv.activity;

import static com.lanvolix.livecrickettv.AppTestRunner.SERVER;
import static com.lanvolix.livecrickettv.AppTestRunner.pumpUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.lanvolix.livecrickettv.AppTestRunner;
import com.lanvolix.livecrickettv.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.category.ui.SliderAdapter;
import app.stream.launch.StreamDetails;
import league.app.ui.HomeFragment;

@RunWith(AppTestRunner.class)
public class HomeScreensTest {
    @Before
    public void afterTheSplash() {
        // Runs before every test, so each screen opens in the state AppTestRunner.startAds sets
        // up.
        AppTestRunner.startAds();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() takes the activity through create, start, resume and visible, so its views exist
        // and its first loads have started.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps a row of a list, as bound by its own adapter, and returns the screen it starts. */
    private static Intent tapRow(Activity screen, RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // The row is created and bound by hand rather than taken from the laid-out list, so a
        // click works even if the list was never drawn; the view type at that position gives ad
        // and search rows their own layout.
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(row, position);
        // Every row layout is expected to have an R.id.main_card view, and the click goes to that
        // view.
        row.itemView.findViewById(R.id.main_card).performClick();
        // The start may come only after an ad or an asynchronous step, so this waits; if nothing
        // starts, null is returned and the caller's check of its component fails.
        pumpUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return shadowOf(screen).getNextStartedActivity();
    }

    /**
     * Collects each item's id, with a null slot for a null item, so the list's order, ad rows and
     * placeholders show up in its toString, for example "[10, 11, ads, search, 12]".
     */
    private static List<String> titles(List<StreamDetails> items) {
        List<String> titles = new ArrayList<>();
        for (StreamDetails item : items) {
            titles.add(item == null ? null : item.id);
        }
        return titles;
    }

    private HomeFragment home(MainActivity main) {
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("fragment0");
        // Waits until both served lists are filled, so callers never see an empty fragment; the
        // assertion fails if the data never arrives.
        assertTrue(pumpUntil(() -> home.categories.size() > 0 && home.banners.size() > 0));
        return home;
    }

    @Test
    public void homeShowsTheServedBannersAndCategoriesWithAdRows() {
        HomeFragment home = home(open(MainActivity.class, new Intent()));
        // The served categories 10, 11 and 12 come back with an ad row and a search row placed
        // between them, and this exact order is what the test pins down.
        assertEquals("[10, 11, ads, search, 12]", titles(home.categories).toString());
        assertEquals(2, home.sliderAdapter.getCount());
        assertEquals("Cricket Channels", home.banners.get(0).catName);
    }

    @Test
    public void withoutAConnectionTheHomeStopsItsSpinnerAndSaysSo() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the app sees no connection when the screen opens.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity main = open(MainActivity.class, new Intent());
        // The fragment is looked up directly instead of through home(), since its lists stay empty
        // and home() would fail.
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("fragment0");
        assertTrue(pumpUntil(() -> home.errorView != null && home.errorView.getVisibility() == View.VISIBLE));
        assertEquals("Check your internet connection", home.errorText.getText().toString());
        assertFalse(home.swipeRefresh.isRefreshing());
    }

    @Test
    public void aLoadFailingAfterTheHomeIsLeftSaysSoWithoutCrashing() {
        MainActivity main = open(MainActivity.class, new Intent());
        HomeFragment home = home(main);
        // Points the next load at a path on the test server that is expected to fail.
        main.getSharedPreferences(main.getPackageName(), 0).edit().putString("livetv_link", SERVER.url() + "/gone/").commit();
        home.retryCard.performClick();
        // commitNow removes the fragment at once, before the retried load answers, so the failure
        // arrives while the fragment is detached; the test expects it to show the error anyway and
        // not crash.
        main.getSupportFragmentManager().beginTransaction().remove(home).commitNow();
        assertTrue(pumpUntil(() -> home.errorView.getVisibility() == View.VISIBLE));
        assertEquals("Something went wrong, please try again", home.errorText.getText().toString());
    }

    @Test
    public void anErrorStatusShowsTheNotice() {
        // An error status of "1" with error type "1" in the "admobad" preferences makes
        // MainActivity show a dialog on open, whose message is error_text.
        RuntimeEnvironment.getApplication().getSharedPreferences("admobad", 0).edit().putString("error_status", "1")
                .putString("error_text", "Down for maintenance").putString("error_type", "1").commit();
        open(MainActivity.class, new Intent());
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.title);
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.msg);
        assertEquals("Error", title.getText().toString());
        assertEquals("Down for maintenance", message.getText().toString());
    }

    @Test
    public void drawerShareOffersTheStoreLink() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = open(MainActivity.class, new Intent());
        main.findViewById(R.id.share_app2).performClick();
        // The share goes through a chooser, and the actual ACTION_SEND Intent is held in its
        // EXTRA_INTENT.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=" + main.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aCategoryTileOpensItsSubCategoriesWhichPageOn() {
        MainActivity main = open(MainActivity.class, new Intent());
        HomeFragment home = home(main);
        // Row 0 is category "10", as the order asserted on the home screen shows.
        Intent subCategories = tapRow(main, home.recyclerView, 0);
        assertEquals(ThopTV_ActSubCat.class.getName(), subCategories.getComponent().getClassName());
        assertEquals("10", subCategories.getStringExtra("cat_id"));

        ThopTV_ActSubCat list = open(ThopTV_ActSubCat.class, subCategories);
        // After the first page, nextPage is 2 and the list holds more than 10 items, with an ad
        // row at position 2.
        assertTrue(pumpUntil(() -> list.nextPage == 2 && list.items.size() > 10));
        assertEquals("Cricket Live", list.items.get(0).name);
        assertEquals("ads", list.items.get(2).id);
        // Scrolling to the end and forcing a 1080x1920 layout lets the list see its last row and
        // ask for the next page.
        list.recyclerView.scrollToPosition(list.items.size() - 1);
        list.recyclerView.layout(0, 0, 1080, 1920);
        // nextPage 0 means no further page is expected, and with no null item left no placeholder
        // row remains.
        assertTrue(pumpUntil(() -> list.nextPage == 0 && !list.items.contains(null)));
        assertEquals("Cricket Channel 12", list.items.get(list.items.size() - 1).name);

        // Row 0, "Cricket Live", opens the video list for its own id, "1".
        Intent videos = tapRow(list, list.recyclerView, 0);
        assertEquals(videoactivity.class.getName(), videos.getComponent().getClassName());
        assertEquals("1", videos.getStringExtra("cat_id"));
    }

    @Test
    public void aSeriesOpensItsSeasonsWhoseSeasonOpensItsVideos() {
        // With type "series" the sub-category screen lists series, whose rows open Serese_Seasons
        // instead of videos.
        Intent intent = new Intent().putExtra("type", "series").putExtra("cat_id", "20").putExtra("cat_name", "Cricket Series");
        ThopTV_ActSubCat series = open(ThopTV_ActSubCat.class, intent);
        assertTrue(pumpUntil(() -> !series.items.isEmpty()));
        Intent seasons = tapRow(series, series.recyclerView, 0);
        assertEquals(Serese_Seasons.class.getName(), seasons.getComponent().getClassName());

        Serese_Seasons seasonList = open(Serese_Seasons.class, seasons);
        assertTrue(pumpUntil(() -> seasonList.items.size() >= 2));
        assertEquals("Season 1", seasonList.items.get(0).name);
        Intent videos = tapRow(seasonList, seasonList.recyclerView, 0);
        assertEquals(videoactivity.class.getName(), videos.getComponent().getClassName());
        assertEquals("1", videos.getStringExtra("cat_id"));
        // The type travels on to the video screen along with the season's id.
        assertEquals("series", videos.getStringExtra("type"));
    }

    @Test
    public void theSearchTileOpensSearchWhichFindsMatchingCategories() {
        MainActivity main = open(MainActivity.class, new Intent());
        // Position 3 is the search row in the served order.
        Intent search = tapRow(main, home(main).recyclerView, 3);
        assertEquals(Search_Activity.class.getName(), search.getComponent().getClassName());

        Search_Activity screen = open(Search_Activity.class, search);
        screen.searchView.setText("cr");
        // The search is started the way the keyboard's search key starts it; two characters only
        // bring a toast.
        screen.searchView.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("Minimum 3 Character Require For Search...", ShadowToast.getTextOfLatestToast());

        screen.searchView.setText("cri");
        screen.searchView.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(pumpUntil(() -> screen.items.size() > 10));
        for (StreamDetails item : screen.items) {
            // Every result is either an ad row or a name that contains "cri" in any case.
            assertTrue(item.id.equals("ads") || item.name.toLowerCase().contains("cri"));
        }
    }

    @Test
    public void anUnreadableAnswerStopsTheSpinnersAndShowsTheError() {
        // With is_encode set to "0", both screens are expected to fail to read the server's
        // answers.
        RuntimeEnvironment.getApplication().getSharedPreferences("admobad", 0).edit().putString("is_encode", "0").commit();
        Intent intent = new Intent().putExtra("type", "livetv").putExtra("cat_id", "10").putExtra("cat_name", "Cricket");
        ThopTV_ActSubCat subCategories = open(ThopTV_ActSubCat.class, intent);
        // Both screens are opened with the same Intent and load side by side, and the wait below
        // needs both error views.
        Serese_Seasons seasons = open(Serese_Seasons.class, intent);
        assertTrue(pumpUntil(() -> subCategories.errorView.getVisibility() == View.VISIBLE && seasons.errorLayout.getVisibility() == View.VISIBLE));
        // Neither spinner may still be running once the error shows.
        assertFalse(subCategories.swipeRefresh.isRefreshing() || seasons.refreshLayout.isRefreshing());
        assertEquals("Something went wrong, please try again", seasons.errorText.getText().toString());
    }

    @Test
    public void aThumbnailThatIsNoPlainBitmapIsShownAsItIs() {
        Search_Activity screen = open(Search_Activity.class, new Intent().putExtra("type", "livetv"));
        StreamDetails animated = new StreamDetails();
        animated.id = "7";
        animated.name = "Promo";
        animated.live = "0";
        // A GIF thumbnail served by the test server, injected straight into the adapter's list
        // rather than loaded from the server.
        animated.image = SERVER.url() + "/img/promo1.gif";
        screen.items.add(animated);
        screen.adapter.notifyDataSetChanged();
        assertTrue(pumpUntil(() -> showsAnimated(screen.recyclerView)));

        Serese_Seasons seasons = open(Serese_Seasons.class, new Intent().putExtra("cat_id", "20"));
        // The seasons screen's own load is allowed to finish first, so served items do not replace
        // the injected one after it is cleared.
        assertTrue(pumpUntil(() -> !seasons.refreshLayout.isRefreshing()));
        seasons.items.clear();
        seasons.items.add(animated);
        seasons.adapter.notifyDataSetChanged();
        assertTrue(pumpUntil(() -> showsAnimated(seasons.recyclerView)));
    }

    private static boolean showsAnimated(RecyclerView list) {
        // Exactly one child is required, so the check only passes once the list shows just the
        // injected row and its image is a Glide GifDrawable rather than a plain bitmap.
        ImageView thumb = list.getChildCount() == 1 ? list.getChildAt(0).findViewById(R.id.video_thumb) : null;
        return thumb != null && thumb.getDrawable() instanceof GifDrawable;
    }

    @Test
    public void aMainCategoryBannerOpensItsSubCategories() {
        MainActivity main = open(MainActivity.class, new Intent());
        HomeFragment home = home(main);
        SliderAdapter slider = home.sliderAdapter;
        // The recycler view serves only as the parent the slider page is created in.
        SliderAdapter.SliderViewHolder page = slider.onCreateViewHolder(home.recyclerView);
        slider.onBindViewHolder(page, 0);
        assertEquals("Cricket Channels", page.title.getText().toString());
        // Banner 0, "Cricket Channels", opens the sub-categories of category "10".
        page.view.performClick();
        assertTrue(pumpUntil(() -> shadowOf(main).peekNextStartedActivity() != null));
        Intent subCategories = shadowOf(main).getNextStartedActivity();
        assertEquals(ThopTV_ActSubCat.class.getName(), subCategories.getComponent().getClassName());
        assertEquals("10", subCategories.getStringExtra("cat_id"));
    }
}
