/*
 * Checks three player screens, each built by Robolectric from an Intent whose "url" extra carries
 * its input. The YouTube screen must hand that string to its player view as the video id. The
 * embedded screen must load it as HTML, with backslash-escaped quotes turned into plain quotes.
 * The web screen must load it as a URL, answer requests for listed hosts with an empty response
 * while letting other requests through, and step back through WebView history before it finishes.
 */
package com.lanvolix.livecrickettv.LiveCricetStramingMyVideoPlayer;

import static com.lanvolix.livecrickettv.AppTestRunner.pumpUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.youtube.player.YouTubePlayerView;
import com.lanvolix.livecrickettv.AppTestRunner;
import com.lanvolix.livecrickettv.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

@RunWith(AppTestRunner.class)
public class WebPlayersTest {
    /**
     * Every screen here reads its input from the "url" extra, so the Intent carries only that
     * extra; Robolectric.buildActivity is given the class to start.
     */
    private static Intent withUrl(String url) {
        return new Intent().putExtra("url", url);
    }

    @Test
    public void youtubeScreenLoadsItsUrlAsTheVideoId() {
        LiveCricetStramingMyVideoPlayerYoutube activity = Robolectric.buildActivity(
                LiveCricetStramingMyVideoPlayerYoutube.class, withUrl("dQw4w9WgXcQ")).setup().get();
        YouTubePlayerView view = activity.findViewById(R.id.player);
        // The player is set on the view later, so the test waits through pumpUntil until it
        // appears and requires pumpUntil to report success.
        assertTrue(pumpUntil(() -> view.player != null));
        assertEquals("dQw4w9WgXcQ", view.player.videoId);
    }

    @Test
    public void embeddedScreenLoadsItsUrlAsHtmlWithoutBackslashes() {
        // After Java unescaping, the extra holds a backslash before each quote; the expected data
        // has bare quotes while %, # and the rest are unchanged.
        LiveCricetStramingMyVideoPlayerEmbeded activity = Robolectric.buildActivity(LiveCricetStramingMyVideoPlayerEmbeded.class,
                withUrl("<iframe src=\\\"http://127.0.0.1:9/embed#live\\\" width=\\\"100%\\\"></iframe>")).setup().get();
        // Robolectric's ShadowWebView records the last loadDataWithBaseURL call, so its data and
        // MIME type can be checked without rendering anything.
        ShadowWebView.LoadDataWithBaseURL loaded = shadowOf(activity.webView).getLastLoadDataWithBaseURL();
        assertEquals("the HTML is taken as it is, not URL-decoded",
                "<iframe src=\"http://127.0.0.1:9/embed#live\" width=\"100%\"></iframe>", loaded.data);
        assertEquals("text/html", loaded.mimeType);
    }

    @Test
    public void webScreenBlocksListedHostsAndStepsBackThroughItsHistory() {
        LiveCricetStramingMyVideoPlayerADblocker activity = Robolectric.buildActivity(LiveCricetStramingMyVideoPlayerADblocker.class,
                withUrl("http://127.0.0.1:9/match")).setup().get();
        WebView webView = activity.webView;
        assertEquals("http://127.0.0.1:9/match", shadowOf(webView).getLastLoadedUrl());

        assertTrue("the host list loaded", pumpUntil(() -> g.q.a.a.a("http://ads.example/x.js")));
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // The String overload of shouldInterceptRequest is called directly on the client the
        // screen installed; a host beneath the listed domain is expected to be blocked too.
        WebResourceResponse blocked = client.shouldInterceptRequest(webView, "http://cdn.ads.example/banner.js");
        assertNotNull(blocked);
        // A blocked request gets a non-null response whose stream is empty, so the first read()
        // already returns -1.
        assertEquals(-1, readFirst(blocked));
        // A null result means the WebView loads the resource itself.
        assertNull(client.shouldInterceptRequest(webView, "http://127.0.0.1:9/stream.js"));

        // Two history entries make canGoBack true for the first back press.
        shadowOf(webView).pushEntryToHistory("http://127.0.0.1:9/match");
        shadowOf(webView).pushEntryToHistory("http://127.0.0.1:9/scorecard");
        activity.onBackPressed();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        // With one entry left there is nothing to go back to, so this press finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    private static int readFirst(WebResourceResponse response) {
        try {
            // IOException becomes an AssertionError so a read failure fails the test without a
            // throws clause on every caller.
            return response.getData().read();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
