/*
 * Plays an HLS stream in a draggable window that floats over other apps, while the service runs in
 * the foreground. onCreate inflates the overlay layout and adds it to the WindowManager near the
 * top-left corner. It also installs a touch handler that moves the window and shows or hides the
 * controls on a quick tap. onStartCommand posts the notification, reads the stream URL, user agent
 * and title from the intent, binds the views, builds a SimpleExoPlayer and starts playback. The
 * service-enabled preference is set in onCreate and onStartCommand and cleared in onDestroy, which
 * releases the player and removes the window.
 */
package com.lanvolix.livecrickettv.LiveCricetStramingMyVideoPlayer;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import com.google.android.exoplayer2.ui.PlayerView;
import com.lanvolix.livecrickettv.R;

import app.player.util.LayoutMeasureListener;
import app.player.util.OpenPlayerClickListener;
import app.player.util.OpenPlayerFromServiceListener;
import app.player.util.PlayerPreferences;
import app.player.util.ServiceNullCheckClickListener;
import app.player.util.ServiceStaticClickListener;
import app.player.util.StopServiceClickListener;
import app.player.util.VideoDurationDbHelper;
import app.player.util.VolumeSeekListener;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.DefaultCompositeSequenceableLoaderFactory;
import com.google.android.exoplayer2.source.hls.DefaultHlsDataSourceFactory;
import com.google.android.exoplayer2.source.hls.HlsExtractorFactory;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParser;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

public class FloatingService extends Service {
    public static final int defaultIndex = 0;

    /**
     * These view fields are assigned in onStartCommand from floatingView, so they stay null until
     * the first start command has run.
     */
    public TextView titleView;
    public FrameLayout floatingFrame;
    public RelativeLayout controlLayout;
    public LinearLayout volumeLayout;
    public ImageView playButton;
    public ImageView backButton;
    public ImageView pauseButton;
    public ImageView closeButton;
    public ImageView screenSizeButton;

    /**
     * Window position of the overlay; the drag handler changes x and y and pushes them to the
     * WindowManager with updateViewLayout.
     */
    public WindowManager.LayoutParams layoutParams;
    public View floatingView;

    public PlayerView playerView;
    public SimpleExoPlayer player;
    public WindowManager windowManager;

    /**
     * Wall-clock milliseconds of the latest ACTION_DOWN; ACTION_UP compares against it to tell a
     * tap from a press-and-drag.
     */
    public long lastTapTime;

    public SeekBar seekBar;
    public SeekBar volumeSeekBar;
    public VideoDurationDbHelper durationDbHelper;
    public String title;
    public String videoUrl;

    public String userAgent;

    /**
     * Filled from the same v_url extra as videoUrl; only its last path segment is shown, as the
     * title text.
     */
    public String videoPath;
    public PlayerPreferences playerPreferences;
    /**
     * STREAM_MUSIC level read in onStartCommand and used to seed the volume seek bar.
     */
    public int volume;
    public AudioManager audioManager;


    public Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            try {
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Static, and takes the service as an argument. Clearing playWhenReady pauses playback but
     * keeps the player prepared. A null service or player throws NullPointerException, which the
     * catch prints and swallows.
     */
    public static void pausePlayer(FloatingService service) {
        try {
            service.player.setPlayWhenReady(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint({"WrongConstant"})
    @Override
    public void onCreate() {
        super.onCreate();


        try {

            durationDbHelper = new VideoDurationDbHelper(getApplicationContext());
            playerPreferences = new PlayerPreferences(getApplicationContext());
            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            try {
                DisplayMetrics metrics;
                WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
                metrics = new DisplayMetrics();
                if (windowManager != null) {
                    windowManager.getDefaultDisplay().getMetrics(metrics);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Persists that the pop-up service is running; onDestroy sets it back to false.
            playerPreferences.setServiceEnabled(true);

            floatingView = LayoutInflater.from(this).inflate(R.layout.hdmxplayerfloating_service_layout, null);

            // Below API 26 the overlay uses TYPE_PHONE; from API 26 overlay windows must use
            // TYPE_APPLICATION_OVERLAY. FLAG_NOT_FOCUSABLE leaves key input with the app
            // underneath, and TRANSLUCENT allows transparent pixels.
            if (Build.VERSION.SDK_INT < 26) {
                layoutParams = new WindowManager.LayoutParams(
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.TYPE_PHONE,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        PixelFormat.TRANSLUCENT
                );
            } else {
                layoutParams = new WindowManager.LayoutParams(
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        PixelFormat.TRANSLUCENT
                );
            }
            // With TOP|LEFT gravity, x and y are offsets from the top-left of the screen, so drag
            // deltas can be added to them directly; the window starts 100 px down.
            layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
            layoutParams.x = 0;
            layoutParams.y = 100;
            windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);

            if (windowManager != null)
                windowManager.addView(floatingView, layoutParams);
            floatingView.findViewById(R.id.root_container).setOnTouchListener(new View.OnTouchListener() {
                // Raw screen coordinates of the finger and the window position, both captured at
                // ACTION_DOWN. Each move is computed from these start values rather than from the
                // previous move, so rounding errors do not pile up.
                public float downRawX;

                public float downRawY;

                public int startParamX;
                public int startParamY;

                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            lastTapTime = Calendar.getInstance().getTimeInMillis();
                            startParamX = layoutParams.x;
                            startParamY = layoutParams.y;
                            downRawX = event.getRawX();
                            downRawY = event.getRawY();
                            // Consuming ACTION_DOWN is required for this listener to receive the
                            // following MOVE and UP events.
                            return true;
                        case MotionEvent.ACTION_UP:
                            float dx = event.getRawX() - downRawX;
                            float dy = event.getRawY() - downRawY;
                            long tapTime = Calendar.getInstance().getTimeInMillis();
                            // a short press toggles the controls
                            if (tapTime - lastTapTime < 150) {
                                // Example: down at 1000 ms and up at 1120 ms gives 120 < 150, so
                                // visibility flips; a hold of 150 ms or more, as in a drag, leaves
                                // the controls unchanged.
                                boolean isVisible = controlLayout.getVisibility() == View.VISIBLE;
                                if (isVisible) {
                                    controlLayout.setVisibility(View.GONE);
                                } else {
                                    controlLayout.setVisibility(View.VISIBLE);
                                }
                            }
                            return true;
                        case MotionEvent.ACTION_MOVE:
                            // Example: window at (0,100), finger down at raw (200,300) and now at
                            // (260,340) gives a new window position of (60,140).
                            layoutParams.x = startParamX + (int) (event.getRawX() - downRawX);
                            layoutParams.y = startParamY + (int) (event.getRawY() - downRawY);
                            windowManager.updateViewLayout(floatingView, layoutParams);
                            return true;
                    }
                    // Other actions, such as ACTION_CANCEL, are not consumed.
                    return false;
                }
            });
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // The player is released before its reference is dropped; nulling it means later null
            // checks in this class see it as gone.
            if (player != null) {
                player.release();
                player = null;
            }
            playerPreferences.setServiceEnabled(false);
            if (this.floatingView != null) {
                // Detaches the overlay window that onCreate added with addView.
                windowManager.removeView(floatingView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint({"WrongConstant"})
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // started with startForegroundService: it must become a foreground service
        if (Build.VERSION.SDK_INT >= 26) {
            // On API 26+ a notification needs an existing channel; creating the "floating" channel
            // again on later starts does not add a second one.
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel("floating", "Pop-up player", NotificationManager.IMPORTANCE_LOW));
        }
        // Notification id 1 ties the service to a low-importance notification with a play icon and
        // the app name.
        startForeground(1, new NotificationCompat.Builder(this, "floating")
                .setSmallIcon(android.R.drawable.ic_media_play)
                .setContentTitle(getString(R.string.app_name))
                .build());
        // LayoutMeasureListener receives this service and is called on each global layout pass of
        // the overlay's view tree.
        floatingView.getViewTreeObserver().addOnGlobalLayoutListener(
                new LayoutMeasureListener(this));
        int width = floatingView.getMeasuredWidth();
        playerPreferences.setServiceEnabled(true);

        // Extras are read only when the intent has them; otherwise the fields keep their values
        // from an earlier start, or null on the first one.
        if (intent != null && intent.getExtras() != null) {
            String extra = intent.getStringExtra("seekplayer");
            videoUrl = intent.getStringExtra("v_url");
            userAgent = intent.getStringExtra("u_agent");
            title = intent.getStringExtra("title");
            videoPath = intent.getStringExtra("v_url");
            long seekValue = intent.getLongExtra("video_duration", 0);
        }
        ProgressBar progressBar= floatingView.findViewById(R.id.progressbar);

        floatingFrame = this.floatingView.findViewById(R.id.fl_floating);
        playerView = this.floatingView.findViewById(R.id.exo_popUp_playerView);
        controlLayout = this.floatingView.findViewById(R.id.rl_control_popUp);
        RelativeLayout rlRootContainer = this.floatingView.findViewById(R.id.root_container);
        backButton = this.floatingView.findViewById(R.id.img_backToActivity_popUp);
        screenSizeButton = this.floatingView.findViewById(R.id.img_screenSize_popUp);
        playButton = this.floatingView.findViewById(R.id.img_play_popUp);
        pauseButton = this.floatingView.findViewById(R.id.img_pause_popUp);
        closeButton = this.floatingView.findViewById(R.id.img_close_popUp);
        titleView = this.floatingView.findViewById(R.id.tv_floating_name);
        seekBar = this.floatingView.findViewById(R.id.seek_popUp);
        volumeSeekBar = this.floatingView.findViewById(R.id.seek_volume_popUp);
        volumeLayout = this.floatingView.findViewById(R.id.ll_volume_seek);
        // VolumeSeekListener gets this service; the bar is then seeded with the current music
        // volume.
        try {
            volumeSeekBar.setOnSeekBarChangeListener(new VolumeSeekListener(this));
            if (audioManager != null) {
                volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            }
            // The bar is only updated when the volume is above zero, so at volume 0 it keeps its
            // layout default.
            if (volume > 0) {
                volumeSeekBar.setProgress(volume);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // File.getName returns the text after the last '/', e.g. ".../live/stream.m3u8" gives
            // "stream.m3u8". With no v_url extra, new File(null) throws, and the catch also skips
            // building the player.
            titleView.setText(new File(videoPath).getName());

            new ArrayList<>();
            // The built-in ExoPlayer controller is turned off; controlLayout and the image buttons
            // serve as the controls instead.
            playerView.setUseController(false);
            playerView.requestFocus();
            // The track selector picks adaptive HLS variants from bandwidth estimates made by
            // DefaultBandwidthMeter.
            player = new SimpleExoPlayer(new DefaultRenderersFactory(this, null, 0),
                    new DefaultTrackSelector(new AdaptiveTrackSelection.Factory(new DefaultBandwidthMeter())), new DefaultLoadControl());
            playerView.setPlayer(player);
            // The HTTP data source sends userAgent on each request. prepare(source, true, false)
            // resets the position but keeps the player state.
            player.prepare(new HlsMediaSource(Uri.parse(videoUrl), new DefaultHlsDataSourceFactory(new DefaultHttpDataSourceFactory(userAgent)),
                    HlsExtractorFactory.DEFAULT, new DefaultCompositeSequenceableLoaderFactory(), 3, null, null, new HlsPlaylistParser(), false, null), true, false);
            // Playback begins as soon as enough media is buffered.
            player.setPlayWhenReady(true);
        }catch (Exception e){
            e.printStackTrace();
        }
        // Each button's listener receives this service.
        playButton.setOnClickListener(new ServiceNullCheckClickListener(this));
        screenSizeButton.setOnClickListener(new OpenPlayerClickListener(this));
        backButton.setOnClickListener(new OpenPlayerFromServiceListener(this));
        pauseButton.setOnClickListener(new ServiceStaticClickListener(this));
        closeButton.setOnClickListener(new StopServiceClickListener(this));
        // The controls start hidden; a quick tap on the root container shows them.
        controlLayout.setVisibility(View.GONE);

        // If the process is killed, the system does not recreate the service until a new start
        // intent arrives.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

}
