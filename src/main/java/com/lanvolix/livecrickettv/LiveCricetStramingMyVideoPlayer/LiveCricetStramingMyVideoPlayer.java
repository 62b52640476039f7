/*
 * Full-screen landscape activity that plays an HLS stream with ExoPlayer, taking the stream from
 * the launching intent's "url" extra, and draws its own controls over the player view. onCreate
 * binds the views, reads the intent extras, requests audio focus and schedules a delayed runnable.
 * onStart builds the player once; onPause and onResume pause and resume that same player until
 * onDestroy releases it. Touches on the player view reach onTouch, which turns short taps into
 * showing or hiding the controls and drags into seeking, left-side brightness changes or
 * right-side volume changes. A floating-window button hands playback to FloatingService once
 * overlay permission is granted, forwarding title, URL and user agent and closing this activity.
 */
package com.lanvolix.livecrickettv.LiveCricetStramingMyVideoPlayer;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Point;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.lanvolix.livecrickettv.R;

import app.equalizer.EqualizerDialog;

import app.common.util.CommonUtils;

import app.player.util.AnimatedView;
import app.player.util.EndAction;
import app.player.util.HideControlsRunnable;
import app.player.util.PlayerEventListener;
import app.player.util.PlayerPreferences;
import app.player.util.PlayerStartRunnable;
import app.player.util.TrackSelectionDialog;
import app.player.util.VideoSizeOrientationListener;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.source.DefaultCompositeSequenceableLoaderFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.hls.DefaultHlsDataSourceFactory;
import com.google.android.exoplayer2.source.hls.HlsExtractorFactory;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParser;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.TextOutput;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.EventLogger;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

import java.text.MessageFormat;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The activity is its own touch listener for the player view and also declares itself a video
 * renderer listener. Almost all state lives in public fields that the lifecycle methods, onTouch
 * and the click listeners read and write in turn.
 */
@SuppressLint({"WrongConstant"})
public class LiveCricetStramingMyVideoPlayer extends AppCompatActivity implements View.OnTouchListener, VideoRendererEventListener {
    public static final int ZERO = 0;
    public int extraValue;
    public ViewConfiguration viewConfig;
    // Set by the lock button and cleared by the unlock button. While it is true, taps in onTouch
    // never show the controls again, and the lock handler has already hidden them.
    public boolean controlsLocked;
    public SimpleExoPlayer player;
    public SubtitleView subtitleView;
    // Assigned inside onCreate's try block. onStart builds the player only when this is non-null,
    // so if setup throws before that assignment, the field stays null and no player is built.
    public String videoPath;
    // Created in onStart and shared with trackDialog and eventLogger, so all three work on the
    // same selector instance.
    public DefaultTrackSelector trackSelector;
    public EventLogger eventLogger;
    public TrackSelectionDialog trackDialog;
    public ImageView imb_full;
    public ImageView moreButton;

    public ImageButton btn_unlock;
    public ImageButton btn_settings;
    public ImageView imgWindow;
    public ImageView img_back;
    public ImageView imgEqualizer;
    public ImageView imb_Screenshot;
    public ImageButton btnLock;
    public ImageButton btnPlay, imb_prev, imb_next, imb_pause;
    public ImageView imb_orientation;
    public LinearLayout lv_top;
    public LinearLayout playerControlLayout;
    public RelativeLayout bottomLayout;
    public LinearLayout brightnessContainer;
    public ProgressBar brightnessBar;
    public LinearLayout brightnessCenterText;
    public TextView brightnessPercText;
    public TextView titleText;
    public ImageView img_volCenter;
    public LinearLayout volumeContainer;
    public LinearLayout volumeCenterContainer;
    public ProgressBar pb_volume;

    public TextView tv_vol_centerText;
    // Filled once by initDisplayMetrics from Display.getSize.
    public Point size;
    public PlayerPreferences prefs;
    // screenWidth and screenHeight are captured once in onCreate. onTouch uses them to split the
    // screen into a brightness side and a volume side.
    public int screenWidth;
    public int screenHeight;
    // Display height in pixels, taken from the resources' display metrics. It is the denominator
    // of the brightness and volume drag scales in onTouch.
    public float displayHeight;
    public int orientation;
    // System brightness setting on its 0–255 scale, read in onCreate with 0 as the fallback. It
    // only seeds the brightness bar's first progress.
    public int originalBrightness;
    // Stream volume captured when a volume drag starts. Every move event measures from this value,
    // so the offset is never added twice.
    public int startVolume;
    // Brightness at the start of a brightness drag, on a 0–255 scale, whether it came from the
    // window attributes or the system setting.
    public float startBrightness;
    // Both pairs hold the ACTION_DOWN coordinates. Move deltas and tap travel are measured against
    // them.
    public float downX, downRawX;
    public float downY, downRawY;
    // Wall-clock time of ACTION_DOWN. ACTION_UP uses it to tell short taps (under 150 ms) from
    // longer presses.
    public long touchDownTime;
    // Offsets from the down point, rounded up to whole pixels. They decide which gesture mode a
    // drag starts.
    public long deltaX;
    public long deltaY;
    public float releaseX;
    public float releaseY;
    // Posts the 4000 ms auto-hide after a tap shows the controls. Every tap clears its pending
    // posts first.
    public Handler controlsHandler;
    public AudioManager audioManager;
    // At most one of seeking, changingBrightness and changingVolume is set per gesture.
    // ACTION_DOWN clears all three.
    public boolean seeking;
    public boolean changingBrightness;
    public boolean changingVolume;
    // Decided on ACTION_DOWN by comparing x with half the screen width. Left means brightness and
    // right means volume.
    public boolean touchOnLeft;
    public boolean touchOnRight;
    public ProgressBar pr_player;
    public Display display;
    public String orientationSetting;
    public PlayerView exoPlayerView;
    public TextView position, duration, tv_player_screenScale;
    // elapsedRealtime of the last accepted tap. A new tap compares against it with a 2000 ms
    // window.
    public long lastClickTime = 0;
    public SeekBar seekBar;
    // Its pending posts are cleared when the pause button stops playback.
    public Handler hideHandler;

    // Position in the resize-mode cycle driven by the full-screen button. The button's handler
    // increments it before choosing a mode.
    public int scaleMode = 0;

    public int lastIndex = -1;
    // A single handler, so showInfo can cancel a pending fade before scheduling a new one.
    public Handler infoHandler = new Handler();
    public TextView info_1;
    // Gates the settings dialog. The settings button does nothing while this is false.
    public boolean settingsEnabled = false;
    // User agent from the intent. buildDataSourceFactory reads it when the media source is built
    // in onStart.
    public String uagent = "";

    // When true, onCreate hides the orientation button and taps do not show it again.
    public boolean hideorientation;

    // Preferences file holding the first-launch flag for the guide dialog.
    public SharedPreferences mPrefs;
    public SharedPreferences.Editor mPrefsEditor;

    // Feeds the adaptive track selection that onStart builds, so video quality can follow measured
    // throughput.
    public DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();

    // Registered by the audio focus request in onCreate and abandoned in onDestroy. Gaining focus
    // restores full player volume and resumes playback. A duckable transient loss lowers the
    // volume to 0.2. Every other change, including full or transient loss, has no case and does
    // nothing. Both handled cases check player for null because focus can change before onStart
    // has built it.
    public AudioManager.OnAudioFocusChangeListener focusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            AudioManager am = (AudioManager) LiveCricetStramingMyVideoPlayer.this.getSystemService(Context.AUDIO_SERVICE);

            switch (focusChange) {

                case AudioManager.AUDIOFOCUS_GAIN:
                    if (player != null) {
                        player.setVolume(1f);
                        player.setPlayWhenReady(true);
                    }
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    if (player != null) {
                        player.setVolume(0.2f);
                    }
                    break;
            }
        }
    };

    // Refreshes the position texts and seek bar once a second while playing
    public Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            try {
                // Each run stores the position and the formatted total and position in
                // PlayerPreferences as well as in the labels. The seek bar receives the position
                // in milliseconds cast to int.
                if (player != null) {
                    if (seekBar != null && player.getPlayWhenReady()) {
                        long videoDuration = player.getDuration();
                        long currentPosition = player.getCurrentPosition();
                        prefs.setVideoCurrent(currentPosition);
                        position.setText(formatTime(currentPosition));
                        duration.setText(formatTime(videoDuration));
                        seekBar.setProgress((int) player.getCurrentPosition());
                        prefs.setVideoTotal(formatTime(videoDuration));
                        prefs.setVideoDuration(formatTime(currentPosition));
                    }
                    // The self-reposting chain continues only while playWhenReady is true. Once
                    // playback is paused, it stops until something posts it again. An exception in
                    // the updates above also skips the repost and so ends the chain.
                    if (player.getPlayWhenReady()) {
                        seekBar.postDelayed(LiveCricetStramingMyVideoPlayer.this.progressUpdater, 1000);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                CommonUtils.showMessage(LiveCricetStramingMyVideoPlayer.this, "8 Some Error Occurs");
            }
        }
    };

    // From Android M on, when overlay permission is missing, this opens the system overlay
    // settings screen for this package under request code 2084 and marks a request as pending. The
    // floating window then opens from onActivityResult or from the check in onResume. Below M, or
    // when permission is already held, it opens the window right away. Any exception is printed
    // and the player stays as it is.
    public static void requestDisplayOverOtherAppsPermission(LiveCricetStramingMyVideoPlayer player) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(player)) {
                String packageName = player.getPackageName();
                player.startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + packageName)), 2084);
                player.hasPermissionRequestInProgress = true;
            } else {
                player.openFloatingWindow();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Set while the overlay permission screen is open, checked again in onResume
     */
    public boolean hasPermissionRequestInProgress;

    // Only pauses and does not release, so onResume can continue the same player. Release happens
    // only in onDestroy.
    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            player.setPlayWhenReady(false);
        }

    }

    // Request code 2084 matches the overlay permission request. Only RESULT_OK opens the floating
    // window here; any other code goes to the superclass.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 2084:

                if (resultCode == RESULT_OK) {
                    openFloatingWindow();

                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }

    }

    // Copies the launch intent's title, url and uagent extras into the service intent under the
    // keys title, v_url and u_agent, starts FloatingService, then finishes this activity. It uses
    // startForegroundService on Android O and later and startService before that. If anything
    // throws before finish, the exception is printed and the activity stays open.
    public final void openFloatingWindow() {
        try {
            Intent serviceIntent = new Intent(LiveCricetStramingMyVideoPlayer.this, FloatingService.class);
            serviceIntent.putExtra("title", getIntent().getStringExtra("title"));
            serviceIntent.putExtra("v_url", getIntent().getStringExtra("url"));
            serviceIntent.putExtra("u_agent", getIntent().getStringExtra("uagent"));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                LiveCricetStramingMyVideoPlayer.this.startForegroundService(serviceIntent);
            } else {
                LiveCricetStramingMyVideoPlayer.this.startService(serviceIntent);
            }
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Pauses playback and cancels the pending ad runnable so it cannot fire after leaving. It then
    // notifies PlayerExitHandler and finishes. The top-bar back image routes here too, so both
    // exits run the same steps.
    @Override
    public void onBackPressed() {
        if (player != null) {
            player.setPlayWhenReady(false);
        }
        try {
            adHandler.removeCallbacks(adRunnable);
        } catch (Exception e) {
        }
        PlayerExitHandler.onPlayerExit();
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);


        // Keeps the screen awake and hides the status bar for the whole session, then locks the
        // activity to either landscape direction as chosen by the sensor.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        setContentView(R.layout.saxplayeractivity_player);
        subtitleView = findViewById(R.id.subtitile);

        final CircularProgressIndicator pi_horizontal = findViewById(R.id.circular_progress);

        adLayout = findViewById(R.id.ad_dialog);

        // The delay defaults to 210000 ms. An "adtime" extra given in seconds replaces it, so "90"
        // gives 90000 ms. A missing or non-numeric extra makes parseInt throw, the empty catch
        // swallows it, and the default stays.
        int adDelayMillis = 210000;
        try {
            adDelayMillis = Integer.parseInt(getIntent().getStringExtra("adtime")) * 1000;
        } catch (Exception e) {
        }

        // The handler and runnable are kept in fields so onBackPressed and onDestroy can remove
        // the pending post.
        adHandler = new Handler();
        adRunnable = new PlayerStartRunnable(this, adDelayMillis);
        adHandler.postDelayed(adRunnable, adDelayMillis);


        // The "firsttimepref" file holds the isfirst flag, which limits the guide dialog to the
        // first launch.
        mPrefs = getSharedPreferences("firsttimepref", MODE_PRIVATE);
        mPrefsEditor = mPrefs.edit();

        try {
            viewConfig = ViewConfiguration.get(this);
            viewConfig.getScaledTouchSlop();
            // Reads the system brightness on its 0–255 scale, falling back to 0 when the setting
            // is absent.
            originalBrightness = Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0);

            try {
                AudioManager am = (AudioManager) LiveCricetStramingMyVideoPlayer.this.getSystemService(Context.AUDIO_SERVICE);
                // Request audio focus for playback
                am.requestAudioFocus(focusChangeListener,
                        // Use the music stream.
                        AudioManager.STREAM_MUSIC,
                        // Request permanent focus.
                        AudioManager.AUDIOFOCUS_GAIN);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Screen sizes must be known before any touch arrives, because onTouch splits the
            // screen and scales drags by them.
            initDisplayMetrics();

            // Views are bound before the orientation check, the brightness bar update and
            // setupListeners, since all three dereference the bound fields.
            bindViews();
            prefs = new PlayerPreferences(this);
            hideHandler = new Handler();
            controlsHandler = new Handler();
            if (hideorientation) {
                imb_orientation.setVisibility(View.GONE);
            }


            brightnessBar.setProgress(originalBrightness);
            // Assigned only here, inside the try. Reaching this point is what lets onStart go on
            // to build the player.
            videoPath = "";
            uagent = getIntent().getStringExtra("uagent");
            titleText.setText(getIntent().getStringExtra("title"));

            setupListeners();
        } catch (Exception e) {
            e.printStackTrace();
            CommonUtils.showMessage(LiveCricetStramingMyVideoPlayer.this, "9 Some Error Occurs");
        }

        // The window button is looked up and wired outside the try block. The floating window
        // therefore stays reachable even if the setup above threw part way.
        imgWindow = findViewById(R.id.img_window);
        imgWindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestDisplayOverOtherAppsPermission(LiveCricetStramingMyVideoPlayer.this);
            }
        });
        // On first launch the flag is written before the guide appears, so the guide shows once
        // even if the activity closes while it is open. Tapping anywhere on the guide's view
        // dismisses it, and the dialog is also cancelable.
        if (!mPrefs.getBoolean("isfirst", false)) {
            mPrefsEditor.putBoolean("isfirst", true).apply();
            final Dialog guideDialog = new Dialog(LiveCricetStramingMyVideoPlayer.this);
            View guideView = getLayoutInflater().inflate(R.layout.player_guide_dialog, null);
            guideDialog.setContentView(guideView);
            guideView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    guideDialog.dismiss();
                }
            });
            guideDialog.setCancelable(true);
            guideDialog.show();
            guideDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {

                }
            });
        }
    }

    // Created in onCreate. onBackPressed and onDestroy each remove the pending adRunnable inside
    // an empty catch.
    public Handler adHandler;
    public Runnable adRunnable;
    public CardView adLayout;

    // Releases and clears the player, gives up the audio focus taken in onCreate, and removes the
    // pending ad runnable.
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.release();
            player = null;
        }
        ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocus(focusChangeListener);

        try {
            adHandler.removeCallbacks(adRunnable);
        } catch (Exception e) {
        }
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onResume() {
        // Resumes the player that onPause paused; the one just built in onStart already plays.
        try {
            if (player != null) {
                player.setPlayWhenReady(true);
                player.r();
            }
        } catch (Exception e) {
        }
        // Handles the return from the overlay settings screen. The flag is cleared first, so the
        // check runs once per request, and the floating window opens only if permission is now
        // granted.
        if (hasPermissionRequestInProgress) {
            hasPermissionRequestInProgress = false;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.canDrawOverlays(LiveCricetStramingMyVideoPlayer.this)) {
                    openFloatingWindow();
                }
            }

        }
        super.onResume();

    }

    @Override
    public void onStart() {
        super.onStart();
        if (player == null) {
            // The player is built in onStart, on every SDK level, only once, because player stays
            // non-null until onDestroy releases it.
            if (videoPath != null) {
                // A throwaway MediaPlayer probes videoPath with a VideoSizeOrientationListener
                // attached. Any failure is swallowed, and the MediaPlayer is released whether or
                // not preparation succeeded.
                MediaPlayer mediaPlayer = new MediaPlayer();
                try {
                    mediaPlayer.setDataSource(videoPath);
                    mediaPlayer.prepare();
                    mediaPlayer.setOnVideoSizeChangedListener(new VideoSizeOrientationListener(
                            this));
                } catch (Exception e) {
                }
                mediaPlayer.release();
                // Adaptive selection uses the shared bandwidthMeter. trackDialog and eventLogger
                // are built on the same selector instance the player receives below.
                AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(bandwidthMeter);
                trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
                trackDialog = new TrackSelectionDialog(trackSelector, videoTrackSelectionFactory);
                eventLogger = new EventLogger(trackSelector);

                // Passes no DRM session manager and extension renderer mode 0, which turns
                // extension renderers off and leaves only the built-in renderers.
                DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(
                        this, null, 0);
                player = new SimpleExoPlayer(renderersFactory, trackSelector, new DefaultLoadControl());
                // The stock controller is switched off because this activity supplies its own
                // control layouts and touch handling.
                exoPlayerView.setUseController(false);
                exoPlayerView.requestFocus();
                exoPlayerView.setPlayer(player);
                player.setPlayWhenReady(true);

                // The stream URI comes straight from the url extra, not from videoPath.
                // eventLogger receives the source's load events.
                MediaSource mediaSource = buildMediaSource(Uri.parse(
                        getIntent().getStringExtra("url")),
                        new Handler(), eventLogger);
                // This overload prepares with the position reset to the start while keeping the
                // player's other state.
                player.prepare(mediaSource, true, false);
                // The player's text outputs are replaced by SubtitleCueListener so cues reach
                // subtitleView. The view starts hidden until the subtitle switch in the settings
                // dialog turns it on.
                player.textOutputs.clear();
                player.textOutputs.add(new SubtitleCueListener());
                subtitleView.setVisibility(View.GONE);
                player.addListener(new PlayerEventListener(this, mediaSource));
                player.setPlayWhenReady(true);


            }
        }
    }

    // Returns true for every event so the player view receives the whole gesture. ACTION_DOWN
    // records the start point and the screen side. ACTION_UP treats short, still or mostly
    // vertical presses as taps. ACTION_MOVE chooses one gesture mode and applies it on every later
    // move. An exception is printed, reported through CommonUtils, and the event is still
    // consumed.
    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouch(View view, MotionEvent motionEvent) {
        try {
            int rotation;

            float x_coor = motionEvent.getX();
            float y_coor = motionEvent.getY();

            switch (motionEvent.getAction()) {
                // Clears all three gesture modes, so every touch starts with no mode chosen.
                case MotionEvent.ACTION_DOWN:
                    touchDownTime = Calendar.getInstance().getTimeInMillis();
                    downRawX = motionEvent.getX();
                    downRawY = motionEvent.getY();
                    downX = x_coor;
                    downY = y_coor;
                    changingVolume = false;
                    changingBrightness = false;
                    seeking = false;

                    // Under ROTATION_90 the width comes from screenHeight, because the sizes were
                    // measured once in onCreate. For example, a width of 1080 puts the split at x
                    // = 540, and a touch at x = 540 counts as the right side.
                    rotation = getWindowManager().getDefaultDisplay().getRotation();
                    int width = rotation == Surface.ROTATION_90 ? screenHeight : screenWidth;

                    // Left half of the screen controls brightness, right half controls volume
                    if (motionEvent.getX() >= width / 2) {
                        touchOnLeft = false;
                        touchOnRight = true;
                    } else {
                        touchOnLeft = true;
                        touchOnRight = false;
                    }

                    break;

                case MotionEvent.ACTION_UP:
                    releaseX = motionEvent.getX();
                    releaseY = motionEvent.getY();
                    float travelX = downRawX - releaseX;
                    float travelY = downRawY - releaseY;
                    long pressDuration = Calendar.getInstance().getTimeInMillis() - touchDownTime;
                    // Every release hides the brightness and volume overlays, whether or not it
                    // counts as a tap.
                    brightnessContainer.setVisibility(View.GONE);
                    brightnessCenterText.setVisibility(View.GONE);
                    volumeCenterContainer.setVisibility(View.GONE);
                    volumeContainer.setVisibility(View.GONE);
                    // A tap needs horizontal travel no larger than vertical travel and under 150
                    // ms of press time. A press that did not move qualifies, since 0 <= 0.
                    if (Math.abs(travelX) <= Math.abs(travelY) && pressDuration < 150) {
                        if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
                            // Second tap within two seconds
                            if (controlsHandler != null) {
                                // Pending auto-hide posts are removed before toggling, so an
                                // earlier timer cannot hide controls that this tap has just shown.
                                controlsHandler.removeCallbacksAndMessages(null);
                            }
                            // Visible controls are hidden at once. Hidden controls are shown only
                            // when unlocked, and then HideControlsRunnable is scheduled 4000 ms
                            // later.
                            if (areControlsVisible()) {
                                playerControlLayout.setVisibility(View.GONE);
                                lv_top.setVisibility(View.GONE);
                                imb_orientation.setVisibility(View.GONE);
                                imb_Screenshot.setVisibility(View.GONE);
                                bottomLayout.setVisibility(View.GONE);
                            } else {
                                if (!controlsLocked) {
                                    playerControlLayout.setVisibility(View.VISIBLE);
                                    lv_top.setVisibility(View.VISIBLE);
                                    imb_Screenshot.setVisibility(View.VISIBLE);
                                    bottomLayout.setVisibility(View.VISIBLE);
                                    if (!hideorientation) {
                                        imb_orientation.setVisibility(View.VISIBLE);
                                    }
                                    controlsHandler.postDelayed(new HideControlsRunnable(
                                            this), 4000);
                                }
                            }
                        } else {
                            if (areControlsVisible()) {
                                playerControlLayout.setVisibility(View.GONE);
                                lv_top.setVisibility(View.GONE);
                                imb_orientation.setVisibility(View.GONE);
                                imb_Screenshot.setVisibility(View.GONE);
                                bottomLayout.setVisibility(View.GONE);
                            } else {
                                if (!controlsLocked) {
                                    playerControlLayout.setVisibility(View.VISIBLE);
                                    lv_top.setVisibility(View.VISIBLE);
                                    imb_Screenshot.setVisibility(View.VISIBLE);
                                    bottomLayout.setVisibility(View.VISIBLE);
                                    if (!hideorientation) {
                                        imb_orientation.setVisibility(View.VISIBLE);
                                    }
                                    controlsHandler.postDelayed(new HideControlsRunnable(
                                            this), 4000);
                                }
                            }
                        }
                        // Keep the last clicked time
                        lastClickTime = SystemClock.elapsedRealtime();
                    }
                    break;

                case MotionEvent.ACTION_MOVE:

                    // The offsets from the down point are rounded up to whole pixels and compared
                    // by magnitude to decide which gesture starts.
                    deltaX = (long) Math.ceil(motionEvent.getX() - downRawX);
                    deltaY = (long) Math.ceil(motionEvent.getY() - downRawY);

                    float distanceY = y_coor - downY;
                    float absDistanceX = Math.abs(x_coor - downX);
                    float distanceX = motionEvent.getX() - downX;
                    float absDistanceY = Math.abs(distanceY);
                    // A mode is chosen only once per gesture, and only while the finger is still
                    // within 80 px of the down point on both axes. A first move that already lands
                    // farther away starts no gesture. Mostly vertical movement picks brightness on
                    // the left side or volume on the right. Mostly horizontal movement picks
                    // seeking. An exact tie picks nothing and is retried on the next move.
                    if (!changingVolume && !changingBrightness && !seeking && absDistanceX <= 80.0f && absDistanceY <= 80.0f) {
                        if (Math.abs(deltaY) > Math.abs(deltaX)) {
                            if (touchOnLeft) {
                                changingBrightness = true;
                                // A negative window brightness means the window does not override
                                // it, so the start value is read from the system setting.
                                // Otherwise the window's 0–1 value is scaled up to 0–255. If the
                                // setting is missing, the exception is printed and startBrightness
                                // keeps its previous value.
                                float windowBrightness = getWindow().getAttributes().screenBrightness;
                                if (windowBrightness < 0.0f) {
                                    try {
                                        startBrightness = (float) Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
                                    } catch (Settings.SettingNotFoundException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    startBrightness = windowBrightness * 255.0f;
                                }
                            } else {
                                if (touchOnRight) {
                                    changingVolume = true;
                                    startVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                                }
                            }
                        } else {
                            if (Math.abs(deltaX) > Math.abs(deltaY)) {
                                seeking = true;
                            }
                        }

                    }


                    // The horizontal offset from the down point, in pixels, is added to the
                    // current position, in milliseconds, on every move event. For example, 50 px
                    // to the right from 10000 ms targets 10050 ms.
                    if (seeking) {
                        long seekPosition;


                        // A forward target past the duration is not sought, but the info label
                        // still shows the computed target.
                        if (distanceX >= 0) {

                            if (player != null) {
                                seekPosition = (long) (player.getCurrentPosition() + distanceX);

                                if (seekPosition <= player.getDuration()) {
                                    player.seekTo(seekPosition);
                                }
                                showInfo(formatProgress(seekPosition, player.getDuration()));
                            }
                            return true;
                        }

                        // A backward target below zero is not sought. The info label is still
                        // updated with the computed target.
                        if (player != null) {
                            seekPosition = (long) (player.getCurrentPosition() + distanceX);


                            if (seekPosition < 0) {
                            } else {
                                player.seekTo(seekPosition);
                            }
                            showInfo(formatProgress(seekPosition, player.getDuration()));
                        }
                    }

                    // The sign is flipped so that upward movement counts as positive. A drag of
                    // one third of displayHeight spans the whole 0–255 range: with displayHeight
                    // 1080 and 360 px up, the change is 360 * 255 * 3 / 1080 = 255.
                    if (changingBrightness) {
                        distanceY = -distanceY;
                        int brightnessChange = (int) (distanceY * 255.0f * 3.0f / displayHeight);
                        WindowManager.LayoutParams attributes = getWindow().getAttributes();
                        // The new window brightness is clamped to 1.0 at the top and to 0.01 at
                        // the bottom, so it never reaches 0.
                        float newBrightness = (startBrightness + brightnessChange) / 255.0f;
                        if (newBrightness >= 1.0f) {
                            attributes.screenBrightness = 1.0f;
                        } else if (newBrightness <= 0.0f) {
                            attributes.screenBrightness = 0.01f;
                        } else {
                            attributes.screenBrightness = newBrightness;
                        }
                        // The raw change and the start value are stored in PlayerPreferences as
                        // one string joined by "//".
                        this.prefs.setLastBrightness(brightnessChange + "//" + startBrightness);
                        brightnessContainer.setVisibility(View.VISIBLE);
                        brightnessCenterText.setVisibility(View.VISIBLE);
                        getWindow().setAttributes(attributes);
                        // The percentage shown is computed separately on the same scale. With
                        // displayHeight 1080, 360 px up adds 100 points to the starting percent,
                        // and the result is clamped to 1–100.
                        float startPercent = startBrightness * 100.0f / 255.0f;
                        int brightnessPercent = (int) (distanceY * 3.0f * 100.0f / displayHeight + startPercent);
                        if (brightnessPercent > 100) {
                            brightnessPercent = 100;
                        } else if (brightnessPercent < 1) {
                            brightnessPercent = 1;
                        }

                        brightnessBar.setProgress(brightnessPercent);

                        brightnessPercText.setText(MessageFormat.format(" {0}", brightnessPercent));

                    }

                    // Stream volume becomes startVolume plus maxVolume * up * 3 / displayHeight,
                    // set with no flags so no system volume UI appears. For example, with a
                    // maximum of 15, 360 px up on a 1080 px display adds 15 steps.
                    if (changingVolume) {
                        volumeCenterContainer.setVisibility(View.VISIBLE);
                        float upwardDistance = -distanceY;
                        int streamMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, startVolume + (int) (streamMaxVolume * upwardDistance * 3.0f / displayHeight), 0);
                        // startVolume * 100 / streamMaxVolume is evaluated in integer arithmetic
                        // before the float conversion, so 7 of 15 gives 46 rather than 46.67.
                        float startVolumePercent = startVolume * 100 / streamMaxVolume;
                        int volumePercent = (int) (upwardDistance * 3.0f * 100.0f / displayHeight + startVolumePercent);
                        volumeContainer.setVisibility(View.VISIBLE);
                        // The percentage is clamped to 0–100. Below 1 the mute icon shows and the
                        // number is hidden; from 1 up the volume icon and number show.
                        int clampedVolumePercent = 100;
                        if (volumePercent <= 100) {
                            if (volumePercent < 0) {
                                clampedVolumePercent = 0;
                            } else {
                                clampedVolumePercent = volumePercent;
                            }
                        }
                        if (clampedVolumePercent < 1) {
                            img_volCenter.setImageResource(R.drawable.ic_volume_mute);
                            tv_vol_centerText.setVisibility(View.GONE);

                        } else if (clampedVolumePercent >= 1) {
                            img_volCenter.setImageResource(R.drawable.ic_volume);
                            tv_vol_centerText.setVisibility(View.VISIBLE);

                        }
                        player.setVolume(clampedVolumePercent);
                        tv_vol_centerText.setText(MessageFormat.format(" {0}", clampedVolumePercent));
                        pb_volume.setProgress(clampedVolumePercent);

                    }

                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            CommonUtils.showMessage(this, "Some Error Occurs");

        }
        return true;
    }

    // Called from onCreate. screenWidth and screenHeight come from Display.getSize, and
    // displayHeight comes from the resources' display metrics.
    public final void initDisplayMetrics() {
        display = getWindowManager().getDefaultDisplay();
        size = new Point();
        display.getSize(size);
        screenWidth = size.x;
        screenHeight = size.y;
        displayHeight = getResources().getDisplayMetrics().heightPixels;

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
    }

    // Stopping adds nothing; pausing is left to onPause and release to onDestroy.
    @Override
    public void onStop() {
        super.onStop();
    }

    // Looks up every control view and wires the settings, screenshot, window and equalizer
    // buttons. setupListeners wires the rest and needs these fields to be set first.
    @SuppressLint({"WrongConstant"})
    public final void bindViews() {
        exoPlayerView = findViewById(R.id.exo_player_view);
        imb_next = findViewById(R.id.imb_next);
        imb_pause = findViewById(R.id.imb_pause);
        btnPlay = findViewById(R.id.imb_play);
        imb_prev = findViewById(R.id.imb_prev);
        imb_full = findViewById(R.id.imb_full);
        duration = findViewById(R.id.tv_exo_duration);
        position = findViewById(R.id.tv_exo_position);
        seekBar = findViewById(R.id.exo_progress_seek);
        imb_orientation = findViewById(R.id.imb_orientation);
        playerControlLayout = findViewById(R.id.lv_player_control);
        brightnessContainer = findViewById(R.id.brightness_slider_container);
        brightnessBar = findViewById(R.id.brightness_slider);

        brightnessCenterText = findViewById(R.id.brightness_center_text);
        brightnessPercText = findViewById(R.id.brigtness_perc_center_text);
        btnLock = findViewById(R.id.btn_lock);
        btn_unlock = findViewById(R.id.btn_unlock);
        lv_top = findViewById(R.id.lv_top);

        titleText = findViewById(R.id.tv_title);
        volumeContainer = findViewById(R.id.lv_volume_container);
        pb_volume = findViewById(R.id.pb_volume);
        img_volCenter = findViewById(R.id.img_volumeCenter);
        // The volume gesture in onTouch reads and writes the music stream through this manager.
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        volumeCenterContainer = findViewById(R.id.lv_containerCenter_volume);
        tv_vol_centerText = findViewById(R.id.tv_vol_centerText);
        moreButton = findViewById(R.id.img_more_player);
        img_back = findViewById(R.id.img_player_back);
        pr_player = findViewById(R.id.pr_player);
        tv_player_screenScale = findViewById(R.id.tv_player_screenScale);
        bottomLayout = findViewById(R.id.bottom_layout);
        btn_settings = findViewById(R.id.btn_setting);
        btn_settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The settings dialog offers video, audio and subtitle rows. The video and audio
                // rows pass index 0 and 1 to trackDialog together with the selector's current
                // mapped track info. Any exception there is ignored.
                if (settingsEnabled) {
                    final Dialog settingsDialog = new Dialog(LiveCricetStramingMyVideoPlayer.this);
                    View settingsView = getLayoutInflater().inflate(R.layout.select_setting, null);
                    settingsDialog.setContentView(settingsView);

                    TextView videoOption = settingsView.findViewById(R.id.video);
                    TextView audioOption = settingsView.findViewById(R.id.audio);
                    TextView subtitleOption = settingsView.findViewById(R.id.subtitle);
                    videoOption.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view1) {
                            settingsDialog.dismiss();
                            try {
                                trackDialog.showDialog(LiveCricetStramingMyVideoPlayer.this, trackSelector.getCurrentMappedTrackInfo(), 0);
                            } catch (Exception e) {
                            }

                        }
                    });
                    audioOption.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view12) {
                            settingsDialog.dismiss();
                            try {
                                trackDialog.showDialog(LiveCricetStramingMyVideoPlayer.this, trackSelector.getCurrentMappedTrackInfo(), 1);
                            } catch (Exception e) {
                            }

                        }
                    });
                    subtitleOption.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view13) {
                            settingsDialog.dismiss();

                            // The subtitle switch starts checked when subtitleView is visible. OK
                            // applies the switch state to the view's visibility, and Cancel leaves
                            // the visibility unchanged.
                            final Dialog switchDialog = new Dialog(LiveCricetStramingMyVideoPlayer.this);
                            View switchView = getLayoutInflater().inflate(R.layout.dialogswitch, null);
                            switchDialog.setContentView(switchView);
                            SwitchCompat sw = switchView.findViewById(R.id.switchcompect);
                            TextView textView = switchView.findViewById(R.id.ok);
                            TextView cancel = switchView.findViewById(R.id.canecl);
                            if (subtitleView.getVisibility() == View.VISIBLE) {
                                sw.setChecked(true);
                            } else {
                                sw.setChecked(false);
                            }
                            textView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    switchDialog.dismiss();
                                    if (sw.isChecked()) {
                                        subtitleView.setVisibility(View.VISIBLE);
                                    } else {
                                        subtitleView.setVisibility(View.GONE);
                                    }
                                }
                            });
                            cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    switchDialog.dismiss();
                                }
                            });
                            switchDialog.show();


                        }
                    });
                    settingsDialog.show();


                }
            }
        });

        imb_Screenshot = findViewById(R.id.imb_screenshot);
        imb_Screenshot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TimeUnit.MILLISECONDS.toMicros(player.getCurrentPosition());
            }
        });
        // The equalizer dialog's colors are static fields on EqualizerDialog. They are set before
        // the dialog is created and shown under the tag "eq" with audio session id 0 in its
        // arguments.
        imgEqualizer = findViewById(R.id.img_equilizer);
        imgWindow = findViewById(R.id.img_window);
        imgWindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestDisplayOverOtherAppsPermission(LiveCricetStramingMyVideoPlayer.this);
            }
        });
        imgEqualizer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                    LiveCricetStramingMyVideoPlayer activity = LiveCricetStramingMyVideoPlayer.this;
                    Bundle bundle = new Bundle();
                    bundle.putInt("session_id", 0);
                    try {
                        EqualizerDialog.backgroundColor = ContextCompat.getColor(activity, R.color.black);
                        EqualizerDialog.textColor = ContextCompat.getColor(activity, R.color.white);
                        ContextCompat.getColor(activity, R.color.colorPrimary);
                        ContextCompat.getColor(activity, R.color.colorPrimary);
                        EqualizerDialog.accentColor = ContextCompat.getColor(activity, R.color.colorPrimary);

                        int audioSessionId = 0;
                        Bundle args = new Bundle();
                        args.putInt("audio_session_id", audioSessionId);
                        EqualizerDialog equalizerDialog = new EqualizerDialog();
                        equalizerDialog.setArguments(args);
                        equalizerDialog.show(activity.getSupportFragmentManager(), "eq");

                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
            }
        });


    }

    // Must run after bindViews, since every listener here is attached to a view that bindViews
    // looked up.
    public final void setupListeners() {
        // Play and pause swap visibility so only one of the pair is on screen. Each changes
        // playWhenReady only when it differs from the wanted state.
        btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imb_pause.setVisibility(View.VISIBLE);
                btnPlay.setVisibility(View.GONE);

                if (player != null) {
                    if (!player.getPlayWhenReady()) {
                        player.setPlayWhenReady(true);
                    }
                }
            }
        });
        imb_prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        imb_pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                imb_pause.setVisibility(View.GONE);
                btnPlay.setVisibility(View.VISIBLE);

                // Pausing also clears hideHandler's pending posts.
                if (player != null) {
                    if (player.getPlayWhenReady()) {
                        player.setPlayWhenReady(false);
                        if (hideHandler != null) {
                            hideHandler.removeCallbacksAndMessages(null);
                        }
                    }
                }
            }
        });
        imb_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });


        imb_full.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Clicks cycle resize modes FILL, FIXED_HEIGHT, ZOOM, then FIXED_WIDTH and set
                // scaleMode back to 0; the final else branch is reached only if scaleMode is
                // changed elsewhere.
                scaleMode += 1;
                if (scaleMode == 1) {


                    exoPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
                    tv_player_screenScale.setVisibility(View.VISIBLE);
                    tv_player_screenScale.setText(R.string.scale_fill);

                    // Each mode shows its label for 1000 ms through a new Handler on the current
                    // thread's looper.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tv_player_screenScale.setVisibility(View.GONE);
                        }
                    }, 1000);


                } else if (scaleMode == 2) {
                    exoPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT);
                    tv_player_screenScale.setVisibility(View.VISIBLE);
                    tv_player_screenScale.setText(R.string.scale_crop);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tv_player_screenScale.setVisibility(View.GONE);
                        }
                    }, 1000);
                } else if (scaleMode == 3) {
                    exoPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
                    player.setVideoScalingMode(1);
                    tv_player_screenScale.setVisibility(View.VISIBLE);
                    tv_player_screenScale.setText(R.string.scale_stretch);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tv_player_screenScale.setVisibility(View.GONE);
                        }
                    }, 1000);
                } else if (scaleMode == 4) {
                    exoPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH);
                    tv_player_screenScale.setVisibility(View.VISIBLE);
                    tv_player_screenScale.setText(R.string.scale_FIT);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tv_player_screenScale.setVisibility(View.GONE);
                        }
                    }, 1000);
                    scaleMode = 0;


                } else {
                    try {
                        exoPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                        tv_player_screenScale.setVisibility(View.VISIBLE);
                        tv_player_screenScale.setText(R.string.scale_FIT);
                        hideScaleText();
                        scaleMode = 0;
                    } catch (Exception e) {
                        e.printStackTrace();
                        CommonUtils.showMessage(LiveCricetStramingMyVideoPlayer.this, "2 Some Error Occurs");
                    }
                }
            }
        });


        // Flips between portrait and landscape based on the current configuration, replacing the
        // sensor-landscape lock set in onCreate. Any other orientation value leaves the request
        // unchanged.
        imb_orientation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                orientation = getResources().getConfiguration().orientation;
                switch (orientation) {
                    case Configuration.ORIENTATION_PORTRAIT:
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        break;
                    case Configuration.ORIENTATION_LANDSCAPE:
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        break;
                }
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Only user drags seek. Progress set by progressUpdater arrives with fromUser
                // false and is ignored, so the periodic update never feeds a seek back into the
                // player.
                if (b && player != null) {
                    player.seekTo(i);
                }


            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Sends every touch on the player view to onTouch.
        exoPlayerView.setOnTouchListener(this);
        // Locking hides every control group and shows only the unlock button. Taps in onTouch then
        // cannot bring the controls back until unlock.
        btnLock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btn_unlock.setVisibility(View.VISIBLE);

                controlsLocked = true;
                lv_top.setVisibility(View.GONE);
                playerControlLayout.setVisibility(View.GONE);
                btnLock.setImageResource(R.drawable.ic_lock);
                imb_orientation.setVisibility(View.GONE);
                imb_Screenshot.setVisibility(View.GONE);
                bottomLayout.setVisibility(View.GONE);

            }
        });
        // Unlocking clears controlsLocked and shows the control groups again. No auto-hide timer
        // is posted here.
        btn_unlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btn_unlock.setVisibility(View.GONE);
                controlsLocked = false;
                lv_top.setVisibility(View.VISIBLE);
                playerControlLayout.setVisibility(View.VISIBLE);
                bottomLayout.setVisibility(View.VISIBLE);
                imb_orientation.setVisibility(View.VISIBLE);
                imb_Screenshot.setVisibility(View.VISIBLE);
                bottomLayout.setVisibility(View.VISIBLE);
            }
        });
        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // The top-bar back image runs the same steps as the system back key.
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onBackPressed();

            }
        });
    }

    // Hides the scale label after 1000 ms, matching the inline delays in the resize listener.
    public final void hideScaleText() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                tv_player_screenScale.setVisibility(View.GONE);
            }
        }, 1000);
    }

    // The video renderer callbacks implemented below take no action.
    @Override
    public void onVideoSizeChanged(int width, int height, int rotation, float pixelRatio) {

    }

    @Override
    public void onDroppedFrames(int count, long elapsedMs) {
    }

    @Override
    public void onRenderedFirstFrame(Surface surface) {
    }

    @Override
    public void onVideoDecoderInitialized(String decoderName, long timestampMs, long durationMs) {

    }

    @Override
    public void onVideoEnabled(DecoderCounters counters) {
    }

    @Override
    public void onVideoDisabled(DecoderCounters counters) {
    }

    // Splits milliseconds into hours, minutes and seconds. Hours appear only when nonzero, and
    // only the seconds are zero-padded. For example, 3725000 ms gives 1:2:05 and 65000 ms gives
    // 1:05.
    public String formatTime(long timeMs) {
        int hours = (int) (timeMs / 3600000L);
        long remainder = timeMs % 3600000L;
        // The cast applies before the division, which keeps the value intact because remainder is
        // below 3600000 and fits in an int.
        int minutes = (int) remainder / 60000;
        int seconds = (int) (remainder % 60000L / 1000L);

        return (hours > 0 ? hours + ":" : "") + minutes + ":" + (seconds < 10 ? "0" + seconds : "" + seconds);
    }

    // Formats both millisecond values through CommonUtils.formatDuration and joins them as
    // position / duration for the seek info label.
    public final String formatProgress(long time, long videoTime) {
        String currentProgress = CommonUtils.formatDuration("" + time);
        String videoDuration = CommonUtils.formatDuration("" + videoTime);
        return currentProgress + " / " + videoDuration;
    }

    // The three VISIBLE checks decide the result, because together they imply the OR clause. It is
    // true only when the control bar, the top bar and the orientation button are all VISIBLE, so
    // an INVISIBLE top bar alone gives false.
    @SuppressLint("WrongConstant")
    public final boolean areControlsVisible() {
        return (playerControlLayout.getVisibility() != View.GONE
                || lv_top.getVisibility() != View.GONE
                || imb_orientation.getVisibility() != View.GONE)
                && playerControlLayout.getVisibility() == View.VISIBLE
                && lv_top.getVisibility() == View.VISIBLE
                && imb_orientation.getVisibility() == View.VISIBLE;
    }

    // Shows the text at full opacity and cancels any pending fade, so during a seek drag every
    // move restarts the 500 ms delay. After the delay it configures an AnimatedView builder to
    // fade to alpha 0 over 200 ms and set the view to GONE at the end.
    @SuppressLint({"WrongConstant"})
    public void showInfo(String infoText) {
        info_1 = findViewById(R.id.tv_info_1);
        info_1.setVisibility(View.VISIBLE);
        info_1.setAlpha(1);
        info_1.setText(infoText);
        infoHandler.removeCallbacksAndMessages(null);
        infoHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AnimatedView animatedView = new AnimatedView(info_1);
                AnimatedView.Builder builder = new AnimatedView.Builder(animatedView);
                builder.animation.alpha(0f);
                builder.animation.setDuration(200L);
                builder.endAction = new EndAction() {
                    @Override
                    public void run() {
                        info_1.setVisibility(View.GONE);
                    }
                };
            }
        }, 500);
    }

    // Holds the last factory created by buildMediaSource.
    public DataSource.Factory dataSourceFactory;

    // Passes each cue list to subtitleView whenever the view exists, regardless of whether it is
    // visible.
    public class SubtitleCueListener implements TextOutput {
        @Override
        public void onCues(List<Cue> cues) {
            if (subtitleView != null) {
                subtitleView.setCues(cues);
            }
        }
    }

    // An empty uagent falls back to the library's user agent built from this context and a fixed
    // app name. Otherwise the intent's agent string is used for the stream's HTTP requests.
    public final DataSource.Factory buildDataSourceFactory() {
        if (uagent.equalsIgnoreCase("")) {
            return new DefaultHttpDataSourceFactory(Util.getUserAgent(
                    this, "com.example.videoplayer"));
        } else {
            return new DefaultHttpDataSourceFactory(
                    uagent);
        }

    }

    // Always builds an HLS source, whatever form the URI takes. It uses the HTTP factory above, so
    // playlist and segment requests carry the chosen user agent, and it stores that factory in
    // dataSourceFactory. Load events go to the given handler and listener, which onStart supplies
    // as a new Handler and the EventLogger.
    public final MediaSource buildMediaSource(Uri uri, Handler handler, MediaSourceEventListener eventLogger) {
        dataSourceFactory = buildDataSourceFactory();

        return new HlsMediaSource(uri, new DefaultHlsDataSourceFactory(dataSourceFactory), HlsExtractorFactory.DEFAULT,
                new DefaultCompositeSequenceableLoaderFactory(), 3,
                handler, eventLogger, new HlsPlaylistParser(), false, null);
    }

    @Override
    public void onVideoInputFormatChanged(Format format) {
    }

    public String defaultLabel = "zzz";



}
