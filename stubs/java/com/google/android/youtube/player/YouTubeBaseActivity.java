// Plain stand-in for the YouTube player API (not served): YouTubeBaseActivity, the activity that hosts
// YouTube player views.
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
