/*
 * Shows the matches from the football_live endpoint in the shared list layout, using the Matches
 * row format; a tap opens nothing because Matches keeps the default onTap.
 */
package app.football.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lanvolix.livecrickettv.R;

import app.football.ui.ListScreen;
import league.app.model.MatchSummary;

/** Football live scores: the matches being played now. */
public class LiveScoreFragment extends Fragment {
    public ListScreen<MatchSummary> screen;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.list_screen, container, false);
        // No request params are sent, so the request link is simply the config's sports link
        // followed by football_live.
        screen = new ListScreen.Matches(requireActivity(), view).load("football_live", null, MatchSummary.class);
        return view;
    }
}
