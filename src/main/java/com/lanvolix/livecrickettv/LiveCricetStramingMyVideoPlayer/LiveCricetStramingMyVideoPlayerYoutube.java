package com.lanvolix.livecrickettv.LiveCricetStramingMyVideoPlayer;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.WindowManager;

import com.google.android.youtube.player.YouTubePlayerView;
import com.lanvolix.livecrickettv.R;

import g.i.b.f.a.b;
import g.i.b.f.a.c;
import g.i.b.f.a.d_2;
import g.i.b.f.a.g.j_2;
import g.i.b.f.a.g.l_2;

public class LiveCricetStramingMyVideoPlayerYoutube extends b {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        setContentView(R.layout.activity_live_cricet_straming_my_video_player_youtube);
        YouTubePlayerView youtubeView = findViewById(R.id.player);
        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        d_2.a listener = new d_2.a() {
            @Override
            public void a(d_2.b provider, d_2 youTubePlayer, boolean wasRestored) {
                l_2 player = (l_2) youTubePlayer;
                try {
                    player.b.e3(url, 0);
                } catch (RemoteException e) {
                    throw new j_2(e);
                }
            }
            @Override
            public void b(d_2.b provider, c result) {

            }
        };
        // Initializing video player with developer key
        String DEVELOPER_KEY = "YOUR_YOUTUBE_API_KEY";
        g.i.b.e.a.b(DEVELOPER_KEY, "Developer key cannot be null or empty");
        youtubeView.c_3.b(youtubeView, DEVELOPER_KEY, listener);
    }
}
