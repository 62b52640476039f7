/*
 * Routes a VideoItem to a player by its type, compared without regard to case. M3U8, MP4, BROWSER,
 * YOUTUBE and EMBEDED each build an intent for their own player activity and start it once
 * AdManager's interstitial step finishes. CHROMETAB opens the url in a custom tab after two ad
 * steps, LIV hands the item to a separate requester, and any other type does nothing.
 * isNetworkAvailable is a standalone connectivity check.
 */
package app.stream.launch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsIntent;

import com.lanvolix.livecrickettv.LiveCricetStramingMyVideoPlayer.LiveCricetStramingMyVideoPlayer;
import com.lanvolix.livecrickettv.LiveCricetStramingMyVideoPlayer.LiveCricetStramingMyVideoPlayerADblocker;
import com.lanvolix.livecrickettv.LiveCricetStramingMyVideoPlayer.LiveCricetStramingMyVideoPlayerEmbeded;
import com.lanvolix.livecrickettv.LiveCricetStramingMyVideoPlayer.LiveCricetStramingMyVideoPlayerMP4;
import com.lanvolix.livecrickettv.LiveCricetStramingMyVideoPlayer.LiveCricetStramingMyVideoPlayerYoutube;

import app.ads.AdManager;

public class StreamLauncher {

    /**
     * info.type must be non-null, since equalsIgnoreCase is called on it. url comes separately
     * from info.url because callers such as ServerResponseListener pass info.url with a reply
     * appended. Every branch except LIV uses this argument.
     */
    public void launch(VideoItem info, final Activity activity, final String url) {
        // The nested negations read inside out: M3U8 is handled in the last else, MP4 in the else
        // before it, BROWSER in the one before that, and the remaining types in the innermost
        // if-chain.
        if (!info.type.equalsIgnoreCase("M3U8")) {
            if (!info.type.equalsIgnoreCase("MP4")) {
                if (!info.type.equalsIgnoreCase("BROWSER")) {
                    if (info.type.equalsIgnoreCase("CHROMETAB")) {
                        // First ad step, called with the same arguments as in the other branches.
                        // The tab is only prepared inside its onFinished.
                        AdManager.getInstance(activity).showInterstitialInternal(new AdManager.OnFinishedCallback() {
                            @Override
                            public void onFinished() {
                                // Custom tab intent aimed at Chrome
                                Intent tabIntent = new Intent(Intent.ACTION_VIEW);
                                Bundle extras = new Bundle();
                                // The custom-tabs protocol recognises an ACTION_VIEW intent by the
                                // presence of the EXTRA_SESSION key, and the null binder here
                                // means no bound session.
                                extras.putBinder(CustomTabsIntent.EXTRA_SESSION, null);
                                tabIntent.putExtras(extras);
                                // A six-digit hex string parses as fully opaque, giving 0xFF3D51B9
                                // here.
                                tabIntent.putExtra(CustomTabsIntent.EXTRA_TOOLBAR_COLOR, Color.parseColor("#3d51b9"));
                                tabIntent.putExtra(CustomTabsIntent.EXTRA_ENABLE_INSTANT_APPS, true);
                                final e.d.a.c customTabsIntent = new e.d.a.c(tabIntent, null);
                                customTabsIntent.a_4.setPackage("com.android.chrome");
                                // Second ad step, nested inside the first callback, so the url
                                // opens only after both steps report finished. activity and url
                                // are final so these callbacks can capture them.
                                AdManager.getInstance(activity).showInterstitialOrSkip(activity, true, new AdManager.OnFinishedCallback() {
                                    @Override
                                    public void onFinished() {
                                        customTabsIntent.a(activity, Uri.parse(url));
                                    }
                                });
                            }
                        }, true, 0, activity);
                    } else if (info.type.equalsIgnoreCase("LIV")) {
                        // LIV ignores url and runs no ad step here, since resolving the stream is
                        // left to the requester.
                        new SonyLivRequester().requestVideo(info, activity);
                    } else if (info.type.equalsIgnoreCase("YOUTUBE")) {
                        // This branch and the EMBEDED, BROWSER, MP4 and M3U8 branches differ only
                        // in the player class and all copy the same five extras, so a new extra
                        // must be added to all five.
                        final Intent videoIntent = new Intent(activity, LiveCricetStramingMyVideoPlayerYoutube.class);
                        videoIntent.putExtra("title", info.title);
                        videoIntent.putExtra("url", url);
                        videoIntent.putExtra("uagent", info.userAgent);
                        videoIntent.putExtra("seekplayer", info.seekPlayer);
                        videoIntent.putExtra("adtime", info.adTime);
                        // The activity is started only inside onFinished, so if AdManager never
                        // calls back, nothing is launched.
                        AdManager.getInstance(activity).showInterstitialInternal(new AdManager.OnFinishedCallback() {
                            @Override
                            public void onFinished() {
                                activity.startActivity(videoIntent);
                            }
                        }, true, 0, activity);
                    } else if (info.type.equalsIgnoreCase("EMBEDED")) {
                        final Intent videoIntent = new Intent(activity, LiveCricetStramingMyVideoPlayerEmbeded.class);
                        videoIntent.putExtra("title", info.title);
                        videoIntent.putExtra("url", url);
                        videoIntent.putExtra("uagent", info.userAgent);
                        videoIntent.putExtra("seekplayer", info.seekPlayer);
                        videoIntent.putExtra("adtime", info.adTime);
                        AdManager.getInstance(activity).showInterstitialInternal(new AdManager.OnFinishedCallback() {
                            @Override
                            public void onFinished() {
                                activity.startActivity(videoIntent);
                            }
                        }, true, 0, activity);
                    }
                } else {
                    // BROWSER does not leave the app; it starts
                    // LiveCricetStramingMyVideoPlayerADblocker with the same extras.
                    final Intent videoIntent = new Intent(activity, LiveCricetStramingMyVideoPlayerADblocker.class);
                    videoIntent.putExtra("title", info.title);
                    videoIntent.putExtra("url", url);
                    videoIntent.putExtra("uagent", info.userAgent);
                    videoIntent.putExtra("seekplayer", info.seekPlayer);
                    videoIntent.putExtra("adtime", info.adTime);
                    AdManager.getInstance(activity).showInterstitialInternal(new AdManager.OnFinishedCallback() {

                        @Override
                        public void onFinished() {
                            activity.startActivity(videoIntent);
                        }
                    }, true, 0, activity);
                }
            } else {
                final Intent videoIntent = new Intent(activity, LiveCricetStramingMyVideoPlayerMP4.class);
                videoIntent.putExtra("title", info.title);
                videoIntent.putExtra("url", url);
                videoIntent.putExtra("uagent", info.userAgent);
                videoIntent.putExtra("seekplayer", info.seekPlayer);
                videoIntent.putExtra("adtime", info.adTime);
                AdManager.getInstance(activity).showInterstitialInternal(new AdManager.OnFinishedCallback() {
                    @Override
                    public void onFinished() {
                        activity.startActivity(videoIntent);
                    }
                }, true, 0, activity);
            }
        } else {
            // M3U8 uses the same default player class that JsonResponseListener and
            // StreamResolveCallback pick for URLs without .mpd.
            final Intent videoIntent = new Intent(activity, LiveCricetStramingMyVideoPlayer.class);
            videoIntent.putExtra("title", info.title);
            videoIntent.putExtra("url", url);
            videoIntent.putExtra("uagent", info.userAgent);
            videoIntent.putExtra("seekplayer", info.seekPlayer);
            videoIntent.putExtra("adtime", info.adTime);
            AdManager.getInstance(activity).showInterstitialInternal(new AdManager.OnFinishedCallback() {
                @Override
                public void onFinished() {
                    activity.startActivity(videoIntent);
                }
            }, true, 0, activity);
        }
    }

    public final boolean isNetworkAvailable(Activity activity) {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Returns false when there is no active network or it is not connected, and the result
        // holds only for the moment of the call.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
