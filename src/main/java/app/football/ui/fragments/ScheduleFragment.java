/*
 * Lists one league's matches in the Matches row format, asking the football_schedule endpoint with
 * the league key taken from the fragment's key argument.
 */
package app.football.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lanvolix.livecrickettv.R;
import com.loopj.android.http.RequestParams;

import app.football.ui.ListScreen;
import league.app.model.MatchSummary;

/** A league's schedule: its matches, for the league key given under "key". */
public class ScheduleFragment extends Fragment {
    public ListScreen<MatchSummary> screen;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.list_screen, container, false);
        // requireArguments throws if the fragment has no arguments bundle, so the fragment must be
        // created with one.
        screen = new ListScreen.Matches(requireActivity(), view)
                .load("football_schedule", new RequestParams("key", requireArguments().getString("key")), MatchSummary.class);
        return view;
    }
}
