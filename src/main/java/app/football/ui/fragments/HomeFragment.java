/*
 * Inflates the shared list layout and fills it with the leagues from the football_leagues
 * endpoint, one league name per row. Tapping a league starts Foot_LeagueDetailsActivity, passing
 * the league's key as the leagueKey extra.
 */
package app.football.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lanvolix.livecrickettv.R;
import com.lanvolix.livecrickettv.footfragments.Foot_LeagueDetailsActivity;

import app.football.ui.ListScreen;
import league.app.model.LeagueAppStart;

/** Football home: the leagues; a tap opens the league's schedule and standings. */
public class HomeFragment extends Fragment {
    public ListScreen<LeagueAppStart> screen;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.list_screen, container, false);
        // requireActivity throws if the fragment is detached; the activity is captured so the
        // anonymous screen can start the details screen on a later tap.
        Activity activity = requireActivity();
        // load returns the screen itself, so the request is already running when it is stored;
        // rows appear once the answer reaches onSuccess.
        screen = new ListScreen<LeagueAppStart>(activity, view) {
            @Override
            public String row(LeagueAppStart league) {
                return league.leagueName;
            }

            @Override
            public void onTap(LeagueAppStart league) {
                activity.startActivity(new Intent(activity, Foot_LeagueDetailsActivity.class)
                        .putExtra("leagueKey", league.key));
            }
        }.load("football_leagues", null, LeagueAppStart.class);
        return view;
    }
}
