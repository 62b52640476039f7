/*
 * Drives the football and cricket screens against the served data. It covers the league list and
 * its tap into league details, the schedule, standings, live-score and news tabs, back navigation,
 * the cricket score list, and the failure text for an unknown league. Every test starts from
 * startAds so the sports link already points at the test server. The helpers wait on the main
 * looper until fragments and list adapters appear before reading rows.
 */
package app.football.ui;

import static com.lanvolix.livecrickettv.AppTestRunner.pumpUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanvolix.livecrickettv.AppTestRunner;
import com.lanvolix.livecrickettv.R;
import com.lanvolix.livecrickettv.footfragments.Foot_LeagueDetailsActivity;
import com.lanvolix.livecrickettv.footfragments.Foot_MainActivity;
import com.lanvolix.livecrickettv.ipldata.IplMatch;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import app.football.ui.fragments.HomeFragment;
import app.football.ui.fragments.LiveScoreFragment;
import app.football.ui.fragments.NewsFragment;
import app.football.ui.fragments.ScheduleFragment;
import app.football.ui.fragments.StandingsFragment;

@RunWith(AppTestRunner.class)
public class SportsScreensTest {
    /** The app after its splash, so the sports link points at the server stand-in. */
    @Before
    public void servedConfig() {
        AppTestRunner.startAds();
    }

    /** The rows a list shows once its load has been delivered. */
    private static List<String> rows(ListView list) {
        // A list has no adapter until its load is delivered, so the adapter's presence marks the
        // data as ready.
        assertTrue("list loaded", pumpUntil(() -> list.getAdapter() != null));
        List<String> rows = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each row is the item's own string form, which is why the expected rows below read
            // like rendered text.
            rows.add(String.valueOf(adapter.getItem(i)));
        }
        return rows;
    }

    private static Foot_LeagueDetailsActivity details(String key) {
        // The league is chosen only by the leagueKey extra; an unknown key is how the failure test
        // gets a failed load.
        return Robolectric.buildActivity(Foot_LeagueDetailsActivity.class,
                new Intent().putExtra("leagueKey", key)).setup().get();
    }

    private static <T> T fragment(FragmentActivity activity, Class<T> type) {
        // Fragments can be added after setup returns, so this waits for one of the wanted type and
        // then returns the first such fragment found.
        assertTrue(pumpUntil(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance)));
        return type.cast(activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    @Test
    public void leagueListShowsTheServedLeaguesAndATapOpensThatLeaguesDetails() {
        Foot_MainActivity activity = Robolectric.buildActivity(Foot_MainActivity.class,
                new Intent().putExtra("tabno", "0")).setup().get();
        ListView list = fragment(activity, HomeFragment.class).screen.list;
        assertEquals(List.of("Premier League", "La Liga", "Serie A"), rows(list));

        // Position 1 is La Liga in the list above, so the started intent must carry its key,
        // la-liga.
        shadowOf(list).performItemClick(1);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Foot_LeagueDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("la-liga", started.getStringExtra("leagueKey"));
    }

    @Test
    public void leagueDetailsScheduleAndStandingsTabsShowThatLeagueOnly() {
        Foot_LeagueDetailsActivity activity = details("la-liga");
        ListView schedule = fragment(activity, ScheduleFragment.class).screen.list;
        // Each schedule row is home team, score or vs, and away team on one line, then league,
        // status and kick-off on the next; only La Liga matches appear.
        assertEquals(List.of("Real Madrid  3-2  Barcelona\nLa Liga - FT - 2024-04-21 21:00",
                "Sevilla  vs  Valencia\nLa Liga - NS - 2024-05-05 18:30"), rows(schedule));

        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // Selecting tab 1 must move the pager too, and only after that is the StandingsFragment
        // looked up.
        tabs.getTabAt(1).select();
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.pager)).getCurrentItem());
        ListView standings = fragment(activity, StandingsFragment.class).screen.list;
        // Standings rows read position, team, games played and points.
        assertEquals(List.of("1. Real Madrid   P 33   Pts 84", "2. Barcelona   P 33   Pts 73"), rows(standings));
    }

    @Test
    public void newsAndLiveScoreTabsListTheServedItemsAndANewsTapOpensItsLink() {
        Foot_MainActivity activity = Robolectric.buildActivity(Foot_MainActivity.class,
                new Intent().putExtra("tabno", "2")).setup().get();
        LiveScoreFragment live = fragment(activity, LiveScoreFragment.class);
        // In a live row the status slot holds the match minute, here 67', where finished and
        // unstarted matches show FT and NS.
        assertEquals("Liverpool  1-0  Everton\nPremier League - 67' - 2024-05-02 19:45", rows(live.screen.list).get(0));
        activity.tabLayout.getTabAt(1).select();
        NewsFragment news = fragment(activity, NewsFragment.class);
        assertEquals(2, rows(news.screen.list).size());

        // A news tap opens the item's link with ACTION_VIEW; the expected link is on the test
        // server's url.
        shadowOf(news.screen.list).performItemClick(0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(AppTestRunner.SERVER.url() + "/news/derby", started.getDataString());
    }

    @Test
    public void backFromTheFootballHomeOrALeagueReturnsToTheScreenBelow() {
        Foot_MainActivity home = Robolectric.buildActivity(Foot_MainActivity.class).setup().get();
        // Both the football home and a league's details must finish on back without starting
        // another screen.
        for (Activity screen : List.of(home, details("la-liga"))) {
            screen.onBackPressed();
            assertTrue(pumpUntil(screen::isFinishing));
            assertNull(shadowOf(screen).getNextStartedActivity());
        }
    }

    @Test
    public void cricketScoresListTheServedMatches() {
        IplMatch activity = Robolectric.buildActivity(IplMatch.class).setup().get();
        List<String> rows = rows(activity.findViewById(R.id.list));
        assertEquals(3, rows.size());
        assertEquals("Mumbai Indians  186/6 - 172/8  Chennai Super Kings\nIPL - Mumbai won by 14 runs - 2024-04-14 19:30",
                rows.get(0));
    }

    @Test
    public void aFailedLoadShowsTheFailureInsteadOfTheList() {
        // An unknown key makes the schedule load fail; the screen must then show Failed plus the
        // error text and hide the list.
        ListScreen<?> schedule = fragment(details("no-such-league"), ScheduleFragment.class).screen;
        assertTrue(pumpUntil(() -> schedule.failure.getVisibility() == View.VISIBLE));
        assertEquals("Failed unknown league: no-such-league", schedule.failure.getText().toString());
        assertEquals(View.GONE, schedule.list.getVisibility());
    }
}
