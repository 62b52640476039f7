/*
 * Shows the matches from the cricket_matches endpoint in the Matches row format, over the
 * list_screen layout set as the activity's content.
 */
package com.lanvolix.livecrickettv.ipldata;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvolix.livecrickettv.R;

import app.football.ui.ListScreen;
import league.app.model.MatchSummary;

/** Cricket scores: the served cricket matches, one row each. */
public class IplMatch extends AppCompatActivity {
    public ListScreen<MatchSummary> screen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_screen);
        // android.R.id.content is the frame holding the inflated layout, so ListScreen finds the
        // list and failure views inside it.
        screen = new ListScreen.Matches(this, findViewById(android.R.id.content)).load("cricket_matches", null, MatchSummary.class);
    }
}
