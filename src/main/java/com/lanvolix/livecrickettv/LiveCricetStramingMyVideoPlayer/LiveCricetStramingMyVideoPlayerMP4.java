/*
 * Runs a full-screen landscape video player screen. onCreate sets window flags, posts a delayed
 * DelayedPlaybackStart runnable timed by the "adtime" extra, requests audio focus, binds views and
 * wires their listeners, and onStart builds a SimpleExoPlayer for the "url" extra with an optional
 * custom user agent. Touches on the player view go through onTouch, which turns vertical drags on
 * the left or right half into brightness or volume changes, horizontal drags into seeks, and short
 * presses into showing or hiding the control bars. Views, gesture state and the player live in
 * shared public fields, and the factory methods at the end hand this activity to helper objects.
 * The player is paused in onPause, resumed in onResume and released in onDestroy, and the floating
 * window path passes the same intent extras to FloatingService before finishing.
 */
package com.lanvolix.livecrickettv.LiveCricetStramingMyVideoPlayer;

import android.annotation.SuppressLint;
import android.app.Activity;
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

import app.common.util.CommonUtils;
import app.equalizer.EqualizerDialog;
import app.player.util.AnimatedView;
import app.player.util.DelayedPlaybackStart;
import app.player.util.EndAction;
import app.player.util.HideControlsTask;
import app.player.util.PlayerEventListener2;
import app.player.util.PlayerPreferences;
import app.player.util.VideoSizeOrientationListener2;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.TextOutput;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.SlidingPercentile;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

import java.text.MessageFormat;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

/*This Activity is Orientation Activity which is This activity Shown On Special Mode Landscape*/
@SuppressLint("WrongConstant")
public class LiveCricetStramingMyVideoPlayerMP4 extends AppCompatActivity

        implements View.OnTouchListener, VideoRendererEventListener {
    /**
     * Opened in onCreate on the "firsttimepref" file; its "isfirst" flag makes the guide dialog
     * appear only on the first launch.
     */
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    /**
     * adHandler and adTimeoutRunnable are set together in onCreate; onBackPressed and onDestroy
     * remove the runnable so it does not run after the screen closes.
     */
    public Handler adHandler;
    public Runnable adTimeoutRunnable;
    public CardView adDialog;

    /**
     * Handles every touch on the player view. DOWN records the start point, time and screen half;
     * MOVE picks one gesture (brightness, volume or seek) while the finger is still near the start
     * and then applies it; UP hides the sliders and treats a short press as a tap that toggles the
     * controls. Every path returns true, even after a caught exception, so the view consumes the
     * whole gesture and keeps receiving MOVE and UP events.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View view, MotionEvent event) {
        try {
            final float x = event.getX();
            final float y = event.getY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Wall-clock time of the press; ACTION_UP subtracts it to decide whether the
                    // press was short enough to count as a tap.
                    touchDownTime = Calendar.getInstance().getTimeInMillis();
                    touchStartX = event.getX();
                    touchStartY = event.getY();
                    touchDownX = x;
                    touchDownY = y;
                    // Clearing the three gesture flags lets each new press choose its gesture
                    // afresh in ACTION_MOVE.
                    adjustingVolume = false;
                    adjustingBrightness = false;
                    seekGesture = false;

                    // screenWidth and screenHeight come from initScreenMetrics in onCreate; at
                    // ROTATION_90 the stored height is used as the width. For example, at any
                    // other rotation with screenWidth 1920, a touch at x = 1000 is on the right
                    // half because 1000 >= 960.
                    int displayRotation = getWindowManager().getDefaultDisplay().getRotation();
                    int tempWidth = displayRotation == Surface.ROTATION_90 ? screenHeight
                            : screenWidth;
                    if (event.getX() >= (tempWidth / 2)) {
                        touchOnRightHalf = true;
                        touchOnLeftHalf = false;
                    } else {
                        touchOnLeftHalf = true;
                        touchOnRightHalf = false;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // These rounded-up distances from the start point only decide the gesture's
                    // axis below; the float distances drive the actual change.
                    deltaX = (long) Math.ceil(event.getX() - touchStartX);
                    deltaY = (long) Math.ceil(event.getY() - touchStartY);

                    float distanceY = y - touchDownY;
                    float absDistanceX = Math.abs(x - touchDownX);
                    float distanceX = event.getX() - touchDownX;
                    float absDistanceY = Math.abs(distanceY);

                    // A gesture is chosen at most once per press, and only while the finger is
                    // within 80 px of the press point on both axes. Once a flag is set it stays
                    // until the next ACTION_DOWN, so drifting onto the other axis does not switch
                    // gesture. If the finger leaves that box before either delta wins, as with
                    // equal deltas, no gesture starts for the rest of the press.
                    if (!adjustingVolume && !adjustingBrightness && !seekGesture && absDistanceX <= 80 && absDistanceY <= 80) {

                        if (Math.abs(deltaY) > Math.abs(deltaX)) {
                            // Left side of screen on touch = Brightness, right side = Volume

                            if (touchOnLeftHalf) {
                                adjustingBrightness = true;
                                // startBrightness is kept on the 0 to 255 scale the code assumes
                                // for the system setting, so a window value of 0.5 becomes 127.5.
                                final float screenBrightnessValue = getWindow().getAttributes().screenBrightness;
                                if (screenBrightnessValue < 0) {
                                    // Default Brightness Value is negative: need to use System Settings Value
                                    try {
                                        startBrightness = Settings.System.getInt(getContentResolver(),
                                                Settings.System.SCREEN_BRIGHTNESS);
                                    } catch (Settings.SettingNotFoundException e) {
                                        // If the setting is missing, startBrightness keeps
                                        // whatever value the previous gesture left in it.
                                        e.printStackTrace();
                                    }
                                } else {
                                    startBrightness = (screenBrightnessValue * 255.0f);
                                }
                            } else if (touchOnRightHalf) {
                                adjustingVolume = true;
                                // Volume at the start of the drag; each later MOVE adds its change
                                // to this base rather than to the current volume, so the total
                                // change follows the total drag.
                                startVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                            }
                        } else if (Math.abs(deltaX) > Math.abs(deltaY)) {
                            seekGesture = true;
                        }
                    }

                    // The seek step is the pixel distance from the press point taken as
                    // milliseconds and added to the current position on every MOVE event, so
                    // holding the finger 50 px right of the start moves playback 50 ms forward per
                    // event. A forward target past the duration, or a backward target below zero,
                    // is not applied but is still shown through showInfo.
                    if (seekGesture) {
                        if (distanceX >= 0) {
                            if (exoPlayer != null) {
                                long seekPosition = (long) (exoPlayer.getCurrentPosition() + distanceX);
                                if (seekPosition <= exoPlayer.getDuration()) {
                                    exoPlayer.seekTo(seekPosition);
                                }
                                showInfo(formatProgress(seekPosition, exoPlayer
                                        .getDuration()));
                            }
                            // Forward seeks return here, skipping the brightness and volume
                            // blocks, which are off anyway because only one gesture flag can be
                            // set per press.
                            return true;
                        } else {
                            if (exoPlayer != null) {
                                long seekPosition = (long) (exoPlayer.getCurrentPosition() + distanceX);
                                if (seekPosition >= 0) {
                                    exoPlayer.seekTo(seekPosition);
                                }
                                showInfo(formatProgress(seekPosition, exoPlayer
                                        .getDuration()));
                            }
                        }
                    }
                    if (adjustingBrightness) {
                        // Flipped so dragging up, which gives a negative y distance, raises
                        // brightness. A drag of one third of screenHeightPx covers the whole 0 to
                        // 255 range. Example: screenHeightPx 1080, drag 120 px up, startBrightness
                        // 100: change = 120 * 255 * 3 / 1080 = 85, and the new value is (100 + 85)
                        // / 255 = 0.725.
                        distanceY = -distanceY;
                        final int brightnessChange = (int) ((distanceY * 255 * 3) / screenHeightPx);
                        final WindowManager.LayoutParams attributes = getWindow().getAttributes();
                        final float newBrightness = (startBrightness + brightnessChange) / 255;

                        // Clamped so a long drag down stops at 0.01 and a long drag up at 1.
                        if (newBrightness >= 1) {
                            attributes.screenBrightness = 1;
                        } else if (newBrightness <= 0) {
                            attributes.screenBrightness = 0.01f;
                        } else {
                            attributes.screenBrightness = newBrightness;
                        }

                        // Stores the change and the start level as one string joined by "//", for
                        // example "85//100.0" with the numbers above.
                        playerPreferences.setLastBrightness(brightnessChange + "//"
                                + startBrightness);
                        brightnessContainer.setVisibility(View.VISIBLE);
                        brightnessCenterText.setVisibility(View.VISIBLE);
                        getWindow().setAttributes(attributes);
                        // The bar and label use their own percent math on the same drag. With the
                        // example above: the start is 100 * 100 / 255 = 39.2 percent, plus 120 * 3
                        // * 100 / 1080 = 33.3, giving 72 after truncation, then kept within 1 to
                        // 100.
                        final float startPercent = (startBrightness * 100) / 255;
                        int brightnessPercent = (int) (((distanceY * 3) * 100) / screenHeightPx + startPercent);
                        if (brightnessPercent > 100) {
                            brightnessPercent = 100;
                        } else if (brightnessPercent < 1) {
                            brightnessPercent = 1;
                        }
                        brightnessBar.setProgress(brightnessPercent);
                        brightnessPercentText.setText(MessageFormat.format(" {0}", brightnessPercent));
                    }
                    if (adjustingVolume) {
                        volumeCenterContainer.setVisibility(View.VISIBLE);
                        // Same sign flip and three-times factor as brightness, so a drag of one
                        // third of screenHeightPx spans the full stream range. Example: maxVolume
                        // 15, startVolume 7, drag 180 px up at 1080: change = 180 * 15 * 3 / 1080
                        // = 7.5, truncated to 7, so the new volume is 14. Flags of 0 ask the
                        // system not to show its own volume UI, so only this screen's slider
                        // appears.
                        distanceY = -distanceY;
                        final int maxVolume = audioManager
                                .getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                        int volumeChange = (int) ((distanceY * maxVolume * 3) / screenHeightPx);
                        int newVolume = startVolume + volumeChange;
                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, newVolume, 0);
                        // The division is integer division before the widening to float, so the
                        // start percentage is truncated. For example, 7 * 100 / 15 gives 46.
                        float startVolumePercent = (startVolume * 100) / maxVolume;
                        // Continuing the example: 180 * 3 * 100 / 1080 = 50, plus the truncated
                        // start of 46, gives 96.
                        int newVolumePercent = (int) (((distanceY * 3) * 100) / screenHeightPx + startVolumePercent);
                        volumeContainer.setVisibility(View.VISIBLE);

                        // Clamped to 0 to 100; at 0 the mute icon shows and the number is hidden.
                        if (newVolumePercent > 100) {
                            newVolumePercent = 100;
                        } else if (newVolumePercent < 0) {
                            newVolumePercent = 0;
                        }
                        if (newVolumePercent < 1) {
                            volumeCenterIcon.setImageResource(R.drawable.ic_volume_mute);
                            volumeCenterText.setVisibility(View.GONE);
                        } else if (newVolumePercent >= 1) {
                            volumeCenterIcon.setImageResource(R.drawable.ic_volume);
                            volumeCenterText.setVisibility(View.VISIBLE);
                        }
                        exoPlayer.setVolume(newVolumePercent);
                        volumeCenterText.setText(MessageFormat.format(" {0}", newVolumePercent));
                        volumeBar.setProgress(newVolumePercent);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // The local deltaX and deltaY here hide the long fields of the same name and
                    // measure start minus release, so their signs are the reverse of the MOVE
                    // values; only their sizes are compared.
                    releaseX = event.getX();
                    releaseY = event.getY();
                    final float deltaX = touchStartX - releaseX;
                    final float deltaY = touchStartY - releaseY;
                    final long touchUpTime = Calendar.getInstance().getTimeInMillis();
                    final long touchTime = touchUpTime - touchDownTime;
                    // All slider overlays are hidden on lift, whatever gesture the press made.
                    brightnessContainer.setVisibility(View.GONE);
                    brightnessCenterText.setVisibility(View.GONE);
                    volumeCenterContainer.setVisibility(View.GONE);
                    volumeContainer.setVisibility(View.GONE);
                    // A press counts as a tap when it lasted under 150 ms and moved no more
                    // sideways than vertically; a press that did not move at all passes because 0
                    // <= 0.
                    if (Math.abs(deltaX) <= Math.abs(deltaY) && touchTime < 150) {

                        // A tap within 2000 ms of the previous tap first cancels any pending hide
                        // task; after that both branches toggle the controls the same way.
                        if ((SystemClock.elapsedRealtime() - lastTapTime) < 2000) {

                            if (hideControlsHandler != null) {
                                hideControlsHandler.removeCallbacksAndMessages(null);
                            }

                            if (areControlsVisible()) {  // Do double tap
                                playerControls.setVisibility(View.GONE);
                                topLayout.setVisibility(View.GONE);
                                orientationButton.setVisibility(View.GONE);
                                screenshotButton.setVisibility(View.GONE);
                                bottomLayout.setVisibility(View.GONE);
                            } else {
                                // While locked, taps never show the controls; unlockButton's
                                // listener clears this flag.
                                if (!locked) {
                                    playerControls.setVisibility(View.VISIBLE);
                                    topLayout.setVisibility(View.VISIBLE);
                                    screenshotButton.setVisibility(View.VISIBLE);
                                    bottomLayout.setVisibility(View.VISIBLE);
                                    if (!hideOrientation) {
                                        orientationButton.setVisibility(View.VISIBLE);
                                    }
                                    // The shown controls get a HideControlsTask posted 4000 ms
                                    // later. hideControlsTask() builds a new runnable on each
                                    // call, so pending ones are cancelled by clearing the whole
                                    // handler queue rather than by reference.
                                    hideControlsHandler.postDelayed(hideControlsTask(), 4000);
                                }
                            }
                        } else {
                            if (areControlsVisible()) { //Do single tap

                                playerControls.setVisibility(View.GONE);
                                topLayout.setVisibility(View.GONE);
                                orientationButton.setVisibility(View.GONE);
                                screenshotButton.setVisibility(View.GONE);
                                bottomLayout.setVisibility(View.GONE);
                            } else {
                                if (!locked) {
                                    playerControls.setVisibility(View.VISIBLE);
                                    topLayout.setVisibility(View.VISIBLE);
                                    screenshotButton.setVisibility(View.VISIBLE);
                                    bottomLayout.setVisibility(View.VISIBLE);
                                    if (!hideOrientation) {
                                        orientationButton.setVisibility(View.VISIBLE);
                                    }
                                    hideControlsHandler.postDelayed(hideControlsTask(), 4000);
                                }
                            }
                        }

                        // Recorded on the elapsed-realtime clock and only for taps, so the 2000 ms
                        // window runs from the last tap, not from the last touch.
                        lastTapTime = SystemClock.elapsedRealtime();

                    }

                    break;
            }
        } catch (Exception e) {
            // Any failure in the handler is reported with a toast, and the event is still
            // consumed.
            e.printStackTrace();
            CommonUtils.showMessage(LiveCricetStramingMyVideoPlayerMP4.this, "Some Error Occurs");
        }
        return true;
    }

    public String placeholderText = "zzz";
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * These view fields are filled by bindViews, except infoText, which showInfo looks up itself,
     * so listeners and onTouch rely on bindViews having run first.
     */
    public TextView positionText, infoText, durationText, titleText, volumeCenterText,
            brightnessPercentText, scaleLabel;
    public LinearLayout playerControls, brightnessContainer, topLayout, volumeCenterContainer,
            volumeContainer, brightnessCenterText;
    public ImageView orientationButton, volumeCenterIcon, moreButton, backButton;

    public PlayerView playerView;  //class Main Layouts
    public SeekBar seekBar;
    public ProgressBar volumeBar, brightnessBar, loadingBar;  //Seeker Bars
    public ImageButton nextButton, pauseButton, playButton, prevButton, lockButton,
            unlockButton, settingsButton;
    public ImageView scaleButton, screenshotButton, equalizerButton, floatingWindowButton;
    public RelativeLayout bottomLayout;
    public String sourceUrl, orientationSetting;

    public AudioManager audioManager;
    /**
     * screenWidth and screenHeight are captured once in initScreenMetrics; scaleModeIndex counts
     * scale-button clicks and holds 0 to 3 between clicks.
     */
    public int startVolume, initialBrightness, orientation, screenWidth,
            screenHeight, scaleModeIndex = 0, gestureState;
    /**
     * screenHeightPx is the pixel height used as the divisor for brightness and volume drags;
     * startBrightness is on a 0 to 255 scale.
     */
    public float touchStartX, touchStartY, touchDownX, touchDownY, screenHeightPx, releaseX,
            releaseY, startBrightness;
    public Point screenSize;
    public Display display;
    /**
     * locked stops taps from showing the controls; hideOrientation keeps orientationButton hidden
     * and starts as false.
     */
    public boolean adjustingVolume, adjustingBrightness, touchOnLeftHalf, touchOnRightHalf,
            seekGesture, hideOrientation, locked;
    /**
     * touchDownTime uses wall-clock time while lastTapTime uses SystemClock.elapsedRealtime; the
     * two are never compared with each other.
     */
    public long touchDownTime, deltaX, deltaY, lastTapTime = 0;
    public ViewConfiguration viewConfig;
    /**
     * hideControlsHandler runs the delayed hide task after a tap; delayHandler's queue is cleared
     * when the pause button is pressed.
     */
    public Handler hideControlsHandler, delayHandler;


    /**
     * Built in onStart, released and nulled in onDestroy; callers that can run before onStart or
     * after onDestroy check it for null.
     */
    public SimpleExoPlayer exoPlayer;
    public PlayerPreferences playerPreferences;

    public int videoOrientation = -1;
    /**
     * Created while the activity is constructed on the main thread and used only by showInfo,
     * which clears its whole queue on each call.
     */
    public Handler mainHandler = new Handler();
    public SubtitleView subtitleView;
    /**
     * The settings dialog opens only while this is true; it starts false.
     */
    public boolean hasSettings = false;

    /**
     * Replaced in onCreate by the "uagent" extra; an empty value makes onStart fall back to a
     * default agent string from Util.getUserAgent.
     */
    public String userAgent = "";

    {
        new SlidingPercentile(2000);
    }

    /**
     * Registered in onCreate with a permanent music-stream focus request and abandoned in
     * onDestroy. Regaining focus restores full volume and resumes play, a duckable loss lowers
     * volume to 0.2, and the other loss cases leave playback as it is.
     */
    public AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            amChange(focusChange);
        }

        private void amChange(int focusChange) {
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                    if (exoPlayer != null) {
                        exoPlayer.setVolume(1);
                        exoPlayer.setPlayWhenReady(true);
                    }
                    break;
                case AudioManager.AUDIOFOCUS_LOSS:
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    if (exoPlayer != null) {
                        exoPlayer.setVolume(0.2f);
                    }
                    break;
            }
        }
    };

    /**
     * On API 23 and up without overlay permission, opens the system overlay settings for this
     * package with request code 2084 and sets awaitingOverlayPermission so onResume can check
     * again on return. With permission, or below API 23 where no check is made, it starts the
     * floating window at once. Exceptions are printed and swallowed.
     */
    public static void requestOverlayPermission(LiveCricetStramingMyVideoPlayerMP4 activity) {
        try {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(activity)) {
                final String packageName = activity.getPackageName();
                final Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + packageName));
                activity.startActivityForResult(intent, 2084);
                activity.awaitingOverlayPermission = true;
            } else {
                activity.startFloatingWindow();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Set when the settings screen is opened and cleared by the next onResume, which starts the
     * floating window only if permission is now granted.
     */
    public boolean awaitingOverlayPermission;

    /**
     * Only request code 2084 is handled here, and only RESULT_OK starts the floating window; every
     * other request code goes to the superclass.
     */
    @Override
    public void onActivityResult(int reqCode, int resCode, Intent data) {
        if (reqCode == 2084) { // Result of the overlay permission request

            if (resCode == Activity.RESULT_OK) { // The overlay permission was granted

                startFloatingWindow();
            }
        } else {
            super.onActivityResult(reqCode, resCode, data);
        }
    }

    /**
     * True only when playerControls, topLayout and orientationButton are all VISIBLE; INVISIBLE
     * counts as hidden. Because orientationButton is part of the check, a hidden orientation
     * button makes this false even while the other bars show, and a tap then shows them again
     * instead of hiding them.
     */
    @SuppressLint("WrongConstant")
    public final boolean areControlsVisible() {
        return ((playerControls.getVisibility() != View.GONE)
                || (topLayout.getVisibility() != View.GONE)
                || (orientationButton.getVisibility() != View.GONE))
                && (playerControls.getVisibility() == View.VISIBLE)
                && (topLayout.getVisibility() == View.VISIBLE)
                && (orientationButton.getVisibility() == View.VISIBLE);
    }

    /**
     * Formats both millisecond values with CommonUtils.formatDuration, passed as decimal strings,
     * and joins them as "current / total" for showInfo during seeks.
     */
    public final String formatProgress(long progress, long total) {
        String currentProgress = CommonUtils.formatDuration("" + progress);
        String totalDuration = CommonUtils.formatDuration("" + total);
        return currentProgress + " / " + totalDuration;
    }

    /**
     * Must run before any gesture: screenWidth and screenHeight pick the touched half, and
     * screenHeightPx divides every brightness and volume drag. onCreate reads the values once.
     */
    public final void initScreenMetrics() {
        display = getWindowManager().getDefaultDisplay();
        screenSize = new Point();
        display.getSize(screenSize);
        screenWidth = screenSize.x;
        screenHeight = screenSize.y;
        screenHeightPx = getResources().getDisplayMetrics().heightPixels;
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
    }

    /**
     * Wires the control buttons, seek bar, lock buttons and the player's touch handler; onCreate
     * calls it after bindViews because every view field it uses is null until then.
     */
    public final void setupListeners() {
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The buttons swap before the null check, so play and pause flip even when no
                // player exists yet.
                pauseButton.setVisibility(View.VISIBLE);
                playButton.setVisibility(View.GONE);
                if (exoPlayer != null) {
                    if (!exoPlayer.getPlayWhenReady()) {
                        exoPlayer.setPlayWhenReady(true);
                    }
                }
            }
        });

        prevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        pauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pauseButton.setVisibility(View.GONE);
                playButton.setVisibility(View.VISIBLE);
                if (exoPlayer != null) {
                    if (exoPlayer.getPlayWhenReady()) {
                        exoPlayer.setPlayWhenReady(false);
                        // Pausing also drops anything queued on delayHandler, so nothing posted
                        // there runs while paused.
                        if (delayHandler != null) {
                            delayHandler.removeCallbacksAndMessages(null);
                        }
                    }
                }
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


        scaleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click advances the index and applies the matching mode: 1 fill, 2 fixed
                // height, 3 zoom, 4 fixed width, after which the index goes back to 0 so the next
                // click is fill again. Each mode shows scaleLabel for about a second.
                scaleModeIndex += 1;
                switch (scaleModeIndex) {
                    case 1:
                        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
                        scaleLabel.setVisibility(View.VISIBLE);
                        scaleLabel.setText(R.string.scale_fill);
                        hideScaleLabelLater();
                        break;
                    case 2:
                        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT);
                        scaleLabel.setVisibility(View.VISIBLE);
                        scaleLabel.setText(R.string.scale_crop);
                        hideScaleLabelLater();
                        break;
                    case 3:
                        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
                        exoPlayer.setVideoScalingMode(1);
                        scaleLabel.setVisibility(View.VISIBLE);
                        scaleLabel.setText(R.string.scale_stretch);
                        hideScaleLabelLater();
                        break;
                    case 4:
                        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH);
                        scaleLabel.setVisibility(View.VISIBLE);
                        scaleLabel.setText(R.string.scale_FIT);
                        hideScaleLabelLater();
                        scaleModeIndex = 0;
                        break;
                    default:
                        // FIT
                        try {
                            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                            scaleLabel.setVisibility(View.VISIBLE);
                            scaleLabel.setText(R.string.scale_FIT);
                            hideScaleLabelLater();
                            scaleModeIndex = 0;
                        } catch (Exception e) {
                            e.printStackTrace();
                            CommonUtils.showMessage(LiveCricetStramingMyVideoPlayerMP4.this, "2 Some Error Occurs");
                        }
                        break;
                }
            }
        });

        orientationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current configuration decides the flip: landscape asks for portrait and
                // portrait for landscape, and any other value leaves the request unchanged. This
                // replaces the sensor-landscape request made in onCreate.
                orientation = getResources().getConfiguration().orientation;
                switch (orientation) {
                    case Configuration.ORIENTATION_LANDSCAPE:
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        break;
                    case Configuration.ORIENTATION_PORTRAIT:
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        break;
                }
            }
        });


        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            // Only user drags seek. progressRunnable sets the progress every second, and those
            // calls arrive with fromUser false, so they do not loop back into a seek. Progress is
            // a position in milliseconds.
            public void onProgressChanged(SeekBar seek, int progress, boolean fromUser) {
                if (fromUser && exoPlayer != null) {
                    exoPlayer.seekTo(progress);
                }
            }
        });

        // The activity itself handles touches on the player view through onTouch.
        playerView.setOnTouchListener(this);


        lockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Locking hides every control bar and sets locked, which stops onTouch from
                // showing them again; unlockButton is the one button left visible.
                unlockButton.setVisibility(View.VISIBLE);
                locked = true;
                topLayout.setVisibility(View.GONE);
                playerControls.setVisibility(View.GONE);
                lockButton.setImageResource(R.drawable.ic_lock);
                orientationButton.setVisibility(View.GONE);
                screenshotButton.setVisibility(View.GONE);
                bottomLayout.setVisibility(View.GONE);
            }
        });

        unlockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlocking shows all bars again without scheduling a hide task.
                unlockButton.setVisibility(View.GONE);
                locked = false;
                topLayout.setVisibility(View.VISIBLE);
                playerControls.setVisibility(View.VISIBLE);
                bottomLayout.setVisibility(View.VISIBLE);
                orientationButton.setVisibility(View.VISIBLE);
                screenshotButton.setVisibility(View.VISIBLE);
                bottomLayout.setVisibility(View.VISIBLE);
            }
        });

        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    /**
     * Looks up every view used elsewhere, so it must follow setContentView in onCreate. It also
     * fetches the AudioManager and sets click listeners for the settings, screenshot, floating
     * window and equalizer buttons.
     */
    @SuppressLint("WrongConstant")
    public final void bindViews() {
        playerView = findViewById(R.id.exo_player_view);
        nextButton = findViewById(R.id.imb_next);
        pauseButton = findViewById(R.id.imb_pause);
        playButton = findViewById(R.id.imb_play);
        prevButton = findViewById(R.id.imb_prev);
        scaleButton = findViewById(R.id.imb_full);
        durationText = findViewById(R.id.tv_exo_duration);
        positionText = findViewById(R.id.tv_exo_position);
        seekBar = findViewById(R.id.exo_progress_seek);
        orientationButton = findViewById(R.id.imb_orientation);
        playerControls = findViewById(R.id.lv_player_control);
        brightnessContainer = findViewById(R.id.brightness_slider_container);
        brightnessBar = findViewById(R.id.brightness_slider);
        brightnessCenterText = findViewById(R.id.brightness_center_text);
        brightnessPercentText = findViewById(R.id.brigtness_perc_center_text);
        lockButton = findViewById(R.id.btn_lock);
        unlockButton = findViewById(R.id.btn_unlock);
        topLayout = findViewById(R.id.lv_top);
        titleText = findViewById(R.id.tv_title);
        volumeContainer = findViewById(R.id.lv_volume_container);
        volumeBar = findViewById(R.id.pb_volume);
        volumeCenterIcon = findViewById(R.id.img_volumeCenter);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        volumeCenterContainer = findViewById(R.id.lv_containerCenter_volume);
        volumeCenterText = findViewById(R.id.tv_vol_centerText);

        moreButton = findViewById(R.id.img_more_player);
        backButton = findViewById(R.id.img_player_back);

        loadingBar = findViewById(R.id.pr_player);

        scaleLabel = findViewById(R.id.tv_player_screenScale);
        bottomLayout = findViewById(R.id.bottom_layout);
        settingsButton = findViewById(R.id.btn_setting);


// Set click listener to open dialog

        settingsButton.setVisibility(View.GONE);
        // The video and audio entries only close the dialog; the subtitle entry closes it and
        // opens a second dialog with a switch.
        settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hasSettings) {
                    final Dialog dialog = new Dialog(LiveCricetStramingMyVideoPlayerMP4.this);
                    final View dialogLayout = getLayoutInflater().inflate(R.layout.select_setting, null);
                    dialog.setContentView(dialogLayout);

                    final TextView videoOption = dialogLayout.findViewById(R.id.video);
                    final TextView audioOption = dialogLayout.findViewById(R.id.audio);
                    final TextView subtitleOption = dialogLayout.findViewById(R.id.subtitle);
                    videoOption.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    audioOption.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });

                    subtitleOption.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            dialog.dismiss();
                            // This dialog and layout shadow the outer ones of the same name, so
                            // the dismiss calls below close the switch dialog.
                            final Dialog dialog = new Dialog(LiveCricetStramingMyVideoPlayerMP4.this);
                            final View dialogLayout = getLayoutInflater().inflate(R.layout.dialogswitch, null);
                            dialog.setContentView(dialogLayout);
                            final SwitchCompat subtitleSwitch = dialogLayout.findViewById(R.id.switchcompect);
                            final TextView ok = dialogLayout.findViewById(R.id.ok);
                            final TextView cancel = dialogLayout.findViewById(R.id.canecl);
                            // The switch starts from subtitleView's current visibility and OK
                            // applies its state; cancel leaves visibility unchanged.
                            if (subtitleView.getVisibility() == View.VISIBLE) {
                                subtitleSwitch.setChecked(true);
                            } else {
                                subtitleSwitch.setChecked(false);
                            }
                            ok.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    if (subtitleSwitch.isChecked()) {
                                        subtitleView.setVisibility(View.VISIBLE);
                                    } else {
                                        subtitleView.setVisibility(View.GONE);
                                    }
                                }
                            });
                            cancel.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        }
                    });
                    dialog.show();
                }
            }


        });

        screenshotButton = findViewById(R.id.imb_screenshot);
        screenshotButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimeUnit.MILLISECONDS.toMicros(exoPlayer.getCurrentPosition());
            }
        });
        equalizerButton = findViewById(R.id.img_equilizer);
        // floatingWindowButton gets this listener here and the same one again in onCreate after
        // bindViews.
        floatingWindowButton = findViewById(R.id.img_window);
        floatingWindowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestOverlayPermission(LiveCricetStramingMyVideoPlayerMP4.this);
            }
        });
        equalizerButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    Bundle args = new Bundle();
                    args.putInt("session_id", 0);
                    try {
                        // Colors are written to EqualizerDialog's static fields before the dialog
                        // is created, then the dialog is shown with an audio session id of 0 under
                        // the "audio_session_id" argument.
                        EqualizerDialog.backgroundColor = ContextCompat.getColor(LiveCricetStramingMyVideoPlayerMP4.this, R.color.black);
                        EqualizerDialog.textColor = ContextCompat.getColor(LiveCricetStramingMyVideoPlayerMP4.this, R.color.white);
                        ContextCompat.getColor(LiveCricetStramingMyVideoPlayerMP4.this, R.color.colorPrimary);
                        ContextCompat.getColor(LiveCricetStramingMyVideoPlayerMP4.this, R.color.colorPrimary);
                        EqualizerDialog.accentColor = ContextCompat.getColor(LiveCricetStramingMyVideoPlayerMP4.this, R.color.colorPrimary);
                        Bundle equalizerArgs = new Bundle();
                        equalizerArgs.putInt("audio_session_id", 0);

                        EqualizerDialog equalizerDialog = new EqualizerDialog();
                        equalizerDialog.setArguments(equalizerArgs);
                        equalizerDialog.show(LiveCricetStramingMyVideoPlayerMP4.this.getSupportFragmentManager(), "eq");

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Window flags and orientation are set before setContentView, and the delayed runnable is
     * posted next. Audio focus, screen metrics, views, preferences and listeners are then set up
     * inside one try, so a failure there skips the rest of that block and shows a toast. The
     * first-launch guide dialog comes last.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fullscreen
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);

        setContentView(R.layout.saxplayeractivity_player);
        subtitleView = findViewById(R.id.subtitile);
        CircularProgressIndicator circlePer = findViewById(R.id.circular_progress);
        adDialog = findViewById(R.id.ad_dialog);
        int adTimeSeconds;
        try {
            // The "adtime" extra is in seconds; a missing or non-numeric value falls back to 210.
            // For example "30" gives a 30000 ms delay.
            adTimeSeconds = Integer.parseInt(getIntent().getStringExtra("adtime"));
        } catch (Exception e) {
            adTimeSeconds = 210; // default ad time
        }
        int adDurationMillis = adTimeSeconds * 1000;

        adHandler = new Handler();

        // playbackStart returns a DelayedPlaybackStart bound to this activity; it is kept in
        // adTimeoutRunnable so back and destroy can remove it before it runs.
        adTimeoutRunnable = playbackStart(adDurationMillis);
        adHandler.postDelayed(adTimeoutRunnable, adDurationMillis);

        prefs = getSharedPreferences("firsttimepref", MODE_PRIVATE);
        prefsEditor = prefs.edit();

        try {
            viewConfig = ViewConfiguration.get(this);
            viewConfig.getScaledTouchSlop();

            // System brightness, read with a default of 0 if the setting is missing; below it
            // serves only as the brightness bar's starting progress.
            initialBrightness = Settings.System.getInt(getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS, 0);
            // AudioManager.STREAM_MUSIC for music
            // AudioManager.AUDIOFOCUS_GAIN to tell the system that we will be playing audio for
// an undetermined amount of time.
            try {
                AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                // Request audio focus for playback
                am.requestAudioFocus(audioFocusListener,
                        // Use the music stream.
                        AudioManager.STREAM_MUSIC,
                        // Request permanent focus.
                        AudioManager.AUDIOFOCUS_GAIN);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Metrics are read before views and listeners are set up, so onTouch never divides by
            // an unset height.
            initScreenMetrics();

            bindViews();

            playerPreferences = new PlayerPreferences(this);

            delayHandler = new Handler();
            hideControlsHandler = new Handler();

            if (hideOrientation) {
                orientationButton.setVisibility(View.GONE);
            }

            brightnessBar.setProgress(initialBrightness);

            // An empty, non-null sourceUrl lets onStart go ahead and build the player; the stream
            // address itself comes from the "url" extra there.
            sourceUrl = "";

            userAgent = getIntent().getStringExtra("uagent");
            titleText.setText(getIntent().getStringExtra("title"));

            setupListeners();
        } catch (Exception e) {
            e.printStackTrace();
            CommonUtils.showMessage(LiveCricetStramingMyVideoPlayerMP4.this, "9 Some Error Occurs");
        }
        floatingWindowButton = findViewById(R.id.img_window);
        floatingWindowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestOverlayPermission(LiveCricetStramingMyVideoPlayerMP4.this);
            }
        });

        // The flag is written before the dialog shows, so the guide appears once even if the user
        // leaves without closing it. Tapping anywhere on the dialog layout closes it.
        if (!this.prefs.getBoolean("isfirst", false)) {
            prefsEditor.putBoolean("isfirst", true).apply();
            final Dialog dialog = new Dialog(this);
            final View dialogLayout = this.getLayoutInflater().inflate(R.layout.player_guide_dialog, null);
            dialog.setContentView(dialogLayout);
            dialogLayout.setOnClickListener(new View.OnClickListener() {
                public void onClick(final View view) {
                    dialog.dismiss();
                }
            });

            dialog.setCancelable(true);
            dialog.show();
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                public void onDismiss(final DialogInterface dialogInterface) {
                }
            });
        }
    }

    /**
     * Splits milliseconds into hours, minutes and seconds; hours appear only when above zero, and
     * only seconds get a leading zero. Example: 3725000 ms gives 1 hour, 125000 ms left, 2 minutes
     * and 5 seconds, so "1:2:05"; 65000 ms gives "1:05".
     */
    public String formatTime(long millis) {
        int hours = (int) (millis / (1000 * 60 * 60));
        int minutes = (int) (millis % (1000 * 60 * 60)) / (60 * 1000);
        int seconds = (int) (millis % (1000 * 60 * 60) % (60 * 1000) / 1000);

        String hoursString = hours > 0 ? hours + ":" : "";
        String minutesString = minutes + ":";
        String secondsString = seconds < 10 ? "0" + seconds : "" + seconds;

        return hoursString + minutesString + secondsString;
    }

    /**
     * Builds the player only when none exists, so coming back from the background keeps the
     * current one. A throwaway MediaPlayer first prepares sourceUrl, gets the size listener set
     * and is released right away, with any failure ignored; then an ExoPlayer with adaptive track
     * selection is built, attached to playerView and prepared from the "url" extra.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (exoPlayer == null) {
            if (sourceUrl != null) {
                MediaPlayer mp = new MediaPlayer();
                try {
                    mp.setDataSource(sourceUrl);
                    mp.prepare();
                    mp.setOnVideoSizeChangedListener(videoSizeListener());
                } catch (Exception ignored) {

                }
                mp.release();

                DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
                AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(bandwidthMeter);
                DefaultTrackSelector trackSelector =
                        new DefaultTrackSelector(videoTrackSelectionFactory);
                DefaultLoadControl loadControl = new DefaultLoadControl();

                DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this);
                exoPlayer = new SimpleExoPlayer(renderersFactory, trackSelector, loadControl);
                // The built-in controller is off because this screen draws its own controls.
                playerView.setUseController(false);
                playerView.requestFocus();    //Setting Player..
                playerView.setPlayer(exoPlayer);
                exoPlayer.setPlayWhenReady(true);

                String url = getIntent().getStringExtra("url");

                Uri uri = Uri.parse(url);

                DefaultDataSourceFactory dataSourceFactory;
                // An empty userAgent selects a default agent from Util.getUserAgent with the name
                // "player"; otherwise the "uagent" extra is sent as is.
                if (userAgent.equalsIgnoreCase("")) {
                    dataSourceFactory = new DefaultDataSourceFactory(LiveCricetStramingMyVideoPlayerMP4.this, Util.getUserAgent(LiveCricetStramingMyVideoPlayerMP4.this, "player"), null);
                } else {
                    dataSourceFactory = new DefaultDataSourceFactory(LiveCricetStramingMyVideoPlayerMP4.this, userAgent, null);
                }

                DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                MediaSource mediaSource = buildMediaSource(uri, dataSourceFactory, extractorsFactory);

                exoPlayer.prepare(mediaSource);

                SubtitleCueListener subtitleCueListener = new SubtitleCueListener();
                // The player's text outputs are replaced by a single SubtitleCueListener, which
                // forwards cues to subtitleView; the view starts hidden until the subtitle switch
                // turns it on.
                exoPlayer.textOutputs.clear();
                exoPlayer.textOutputs.add(subtitleCueListener);
                subtitleView.setVisibility(View.GONE);

                // playerListener builds a PlayerEventListener2 for this activity and the prepared
                // media source.
                exoPlayer.addListener(playerListener(mediaSource));
                exoPlayer.setPlayWhenReady(true);
            }
        }
    }

    /**
     * Inner class so it can reach subtitleView; cues are set on the view even while it is hidden.
     */
    public class SubtitleCueListener implements TextOutput {

        @Override
        public void onCues(List<Cue> cues) {
            if (subtitleView != null) {
                subtitleView.setCues(cues);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        // exoPlayer is null when onStart could not build it.
        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(false);
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onResume() {

        // Exceptions while resuming are swallowed so the overlay check and super.onResume still
        // run.
        try {

            // Resumes the player that onPause paused. The player just built in onStart is
            // already told to play there.
            if (exoPlayer != null) {
                exoPlayer.setPlayWhenReady(true);
                exoPlayer.r();
            }
        } catch (Exception e) {

        }


        // Covers the return from the overlay settings screen: the flag is cleared first so this
        // runs once, and the floating window starts only if the permission is now granted.
        if (awaitingOverlayPermission) {
            awaitingOverlayPermission = false;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.canDrawOverlays(this)) {
                startFloatingWindow();
            }

        }

        super.onResume();

    }

    /**
     * Pauses, removes the pending delayed runnable, calls PlayerExitHandler.onPlayerExit and
     * finishes without calling super; the player itself is released in onDestroy.
     */
    @Override
    public void onBackPressed() {
        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(false);
        }
        try {
            adHandler.removeCallbacks(adTimeoutRunnable);
        } catch (Exception ex) {

        }

        PlayerExitHandler.onPlayerExit();
        finish();
    }

    /**
     * Passes the title, stream URL and user agent extras to FloatingService under the keys
     * "title", "v_url" and "u_agent", starting it as a foreground service on API 26 and up, then
     * finishes this activity, after which onDestroy releases this screen's player.
     */
    public final void startFloatingWindow() {

        try {
            Intent serviceIntent = new Intent(LiveCricetStramingMyVideoPlayerMP4.this, FloatingService.class);
            serviceIntent.putExtra("title", getIntent().getStringExtra("title"));
            serviceIntent.putExtra("v_url", getIntent().getStringExtra("url"));
            serviceIntent.putExtra("u_agent", getIntent().getStringExtra("uagent"));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(serviceIntent);

            } else {
                startService(serviceIntent);

            }
            finish();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Releases the player and nulls the field so onStart would build a new one, gives up audio
     * focus and removes the delayed runnable; any exception from that removal is ignored.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (exoPlayer != null) {
            exoPlayer.release();
            exoPlayer = null;
        }
        ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocus(audioFocusListener);
        try {
            adHandler.removeCallbacks(adTimeoutRunnable);
        } catch (Exception ex) {

        }
    }

    /**
     * Shows the text at full opacity and, 500 ms later, sets up a 200 ms fade to alpha 0 whose end
     * action hides the view. Clearing mainHandler first means rapid calls during a seek drag keep
     * pushing the fade back, so the text stays until 500 ms after the last call.
     */
    @SuppressLint("WrongConstant")
    public void showInfo(final String info) {
        infoText = findViewById(R.id.tv_info_1);
        infoText.setVisibility(View.VISIBLE);
        infoText.setAlpha(1);
        infoText.setText(info);
        mainHandler.removeCallbacksAndMessages(null);
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AnimatedView animatedView = new AnimatedView(infoText);
                AnimatedView.Builder builder = new AnimatedView.Builder(animatedView);
                builder.animation.alpha(0f);
                builder.animation.setDuration(200L);
                builder.endAction = new EndAction() {
                    @Override
                    public void run() {
                        infoText.setVisibility(View.GONE);
                    }
                };
            }
        }, 500);
    }


    /**
     * Each run updates the position and duration labels and the seek bar and saves position values
     * to playerPreferences, then reposts itself on seekBar after 1000 ms while playWhenReady is
     * true; once paused it stops rescheduling.
     */
    public Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (exoPlayer != null) {
                    if (seekBar != null && exoPlayer.getPlayWhenReady()) {
                        long len = exoPlayer.getDuration();
                        long pos = exoPlayer.getCurrentPosition();
                        playerPreferences.setVideoCurrent(pos);
                        positionText.setText(formatTime(pos));
                        durationText.setText(formatTime(len));
                        // The seek bar takes the position in milliseconds cast to int, matching
                        // the seek listener that passes progress straight to seekTo.
                        seekBar.setProgress((int) exoPlayer.getCurrentPosition());


                        // Both values are stored as formatTime strings, next to the raw position
                        // saved above.
                        playerPreferences.setVideoTotal(formatTime(len));
                        playerPreferences.setVideoDuration(formatTime(pos));
                    }
                    if (exoPlayer.getPlayWhenReady()) {
                        seekBar.postDelayed(progressRunnable, 1000);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                CommonUtils.showMessage(LiveCricetStramingMyVideoPlayerMP4.this, "8 Some Error Occurs");
            }
        }
    };

    /**
     * Renderer callbacks required by VideoRendererEventListener; each one is left empty.
     */
    @Override
    public void onVideoSizeChanged(int width, int height, int rotation, float pixelRatio) {

    }

    @Override
    public void onVideoDecoderInitialized(String decoderName, long timestampMs, long durationMs) {

    }

    @Override
    public void onRenderedFirstFrame(Surface surface) {

    }

    @Override
    public void onDroppedFrames(int count, long elapsedMs) {

    }

    @Override
    public void onVideoInputFormatChanged(Format format) {

    }

    @Override
    public void onVideoDisabled(DecoderCounters counters) {

    }

    @Override
    public void onVideoEnabled(DecoderCounters counters) {

    }

    /**
     * Each call posts its own hide on a new Handler, and earlier posts are not cancelled, so with
     * clicks at 0 and 600 ms the label disappears at 1000 ms, only 400 ms after the second click.
     */
    public final void hideScaleLabelLater() {
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                scaleLabel.setVisibility(View.GONE);
            }
        };
        handler.postDelayed(runnable, 1000);
    }


    // The parts the DASH player (LiveCricetStramingMyVideoPlayerMPD) builds its own way.
    public MediaSource buildMediaSource(Uri uri, DefaultDataSourceFactory dataSourceFactory, DefaultExtractorsFactory extractorsFactory) {
        // Wraps the URI in a progressive ExtractorMediaSource over the given data source and
        // extractor factories; onStart prepares the player with whatever this returns.
        return new ExtractorMediaSource(uri, dataSourceFactory, extractorsFactory, -1, null, null, null, 1048576, null);
    }

    public Player.EventListener playerListener(MediaSource mediaSource) {
        // Called once in onStart with the prepared media source; like the other factories here it
        // hands this activity to a helper object, and a subclass can return its own.
        return new PlayerEventListener2(this, mediaSource);
    }

    public Runnable playbackStart(int adDurationMillis) {
        // Called once in onCreate; the returned runnable is posted with the same millisecond delay
        // it receives.
        return new DelayedPlaybackStart(this, adDurationMillis);
    }

    public Runnable hideControlsTask() {
        // Returns a new HideControlsTask on every call, which is why pending hides are cancelled
        // by clearing the handler rather than by reference.
        return new HideControlsTask(this);
    }

    public MediaPlayer.OnVideoSizeChangedListener videoSizeListener() {
        // Used by the probe MediaPlayer in onStart, which is released right after preparing.
        return new VideoSizeOrientationListener2(this);
    }
}
