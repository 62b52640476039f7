/*
 * Full-screen, landscape activity that plays one YouTube video through the YouTube Android Player
 * API. The "url" extra is passed unchanged to loadVideo, which expects a video id, once the player
 * view reports that initialization succeeded.
 */
package com.lanvolix.livecrickettv.LiveCricetStramingMyVideoPlayer;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.WindowManager;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.lanvolix.livecrickettv.R;

/**
 * YouTubePlayerView has to be hosted by a YouTubeBaseActivity.
 */
public class LiveCricetStramingMyVideoPlayerYoutube extends YouTubeBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on, hides the status bar and fixes the orientation to landscape,
        // following the sensor.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        setContentView(R.layout.activity_live_cricet_straming_my_video_player_youtube);
        YouTubePlayerView youtubeView = findViewById(R.id.player);
        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        // Called after initialize finishes; only the success path does anything.
        YouTubePlayer.OnInitializedListener listener = new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
                // loadVideo starts playback right away, from 0 ms.
                youTubePlayer.loadVideo(url, 0);
            }
            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {

            }
        };
        // Initializing video player with developer key
        String DEVELOPER_KEY = "YOUR_YOUTUBE_API_KEY";
        // Initialization runs asynchronously and reports back through the listener.
        youtubeView.initialize(DEVELOPER_KEY, listener);
    }
}
