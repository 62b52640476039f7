package com.lanvolix.livecrickettv.footfragments;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.football.ui.fragments.HomeFragment;

/** The football leagues, listed as the football home lists them; a tap opens the league's details. */
public class Footl_LeagueListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeFragment()).commitNow();
        }
    }
}
