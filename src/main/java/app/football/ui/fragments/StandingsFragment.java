/*
 * Lists one league's table from football_standings, sending the key argument as the key param and
 * reading each team as a plain map rather than as a model class.
 */
package app.football.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lanvolix.livecrickettv.R;
import com.loopj.android.http.RequestParams;

import java.util.Map;

import app.football.ui.ListScreen;

/** A league's table, for the league key given under "key": position, team, games played and points. */
public class StandingsFragment extends Fragment {
    public ListScreen<Map<String, Object>> screen;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.list_screen, container, false);
        screen = new ListScreen<Map<String, Object>>(requireActivity(), view) {
            @Override
            public String row(Map<String, Object> team) {
                // Missing map keys print as null; for example, position 1, team Alpha, played 10
                // and points 25 give "1. Alpha   P 10   Pts 25".
                return team.get("position") + ". " + team.get("team") + "   P " + team.get("played") + "   Pts " + team.get("points");
            }
        }.load("football_standings", new RequestParams("key", requireArguments().getString("key")), Map.class);
        return view;
    }
}
