/*
 * Full-screen, landscape activity whose "url" extra holds HTML markup, not an address. Backslashes
 * are stripped from the markup, and it is rendered in a WebView with JavaScript and DOM storage on
 * and caching off. As in the ad-blocker variant, AdBlockClient answers requests that g.q.a.a.a
 * accepts with a locally built response. When the page finishes loading, the progress bar is
 * hidden. Back walks history first, then destroys the WebView and exits.
 */
package com.lanvolix.livecrickettv.LiveCricetStramingMyVideoPlayer;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvolix.livecrickettv.R;

import java.io.ByteArrayInputStream;
import java.util.Set;

public class LiveCricetStramingMyVideoPlayerEmbeded extends AppCompatActivity {
    public WebView webView;
    public ProgressBar progressBar;
    /**
     * Page history is walked first; with none left, the WebView is destroyed, ignoring errors, and
     * the back event goes to the dispatcher.
     */
    @Override
    public void onBackPressed() {
        if(webView.canGoBack()){
            webView.goBack();
        }
        else {
            try
            {
                webView.destroy();
            }
            catch (Exception ignored)
            {

            }
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    /**
     * Runs for each resource the embedded markup requests, including iframe and script sources.
     */
    public class AdBlockClient extends WebViewClient
    {
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url)
        {
            WebResourceResponse response;
            // Returning a response skips the network; super returns null, so WebView loads the URL
            // normally.
            if (g.q.a.a.a(url))
            {
                final Set<String> adHosts = g.q.a.b.b.a;
                response = new WebResourceResponse("text/plain", "utf-8", new ByteArrayInputStream("".getBytes()));
            }
            else
            {
                response = super.shouldInterceptRequest(view, url);
            }

            return response;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Screen kept on, status bar hidden, landscape orientation chosen by the sensor.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        setContentView(R.layout.activity_live_cricet_straming_my_video_player_embeded);
        Intent intent = getIntent();
        // The regex "\\\\" matches one backslash, so every backslash is removed: e.g. <iframe
        // src=\"x\"> becomes <iframe src="x">. A missing extra makes replaceAll throw before any
        // view is bound.
        String url = intent.getStringExtra("url").replaceAll("\\\\","");
        webView = findViewById(R.id.mWebView);
        final Set<String> adHosts = g.q.a.b.b.a;
        new g.q.a.b.a(this).execute();
        WebSettings webSettings = webView.getSettings();
        // JavaScript, pop-up windows and DOM storage are on; LOAD_NO_CACHE fetches everything from
        // the network.
        webSettings.setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        webSettings.setDomStorageEnabled(true);
        progressBar = findViewById(R.id.pb);
        // These override the earlier zoom settings, leaving zoom unsupported and the zoom buttons
        // hidden.
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setSupportZoom(false);
        // The anonymous subclass keeps the interception and hides the spinner once a page has
        // finished.
        webView.setWebViewClient(new AdBlockClient()
        {
            @Override
            public void onPageFinished(WebView view, String url)
            {
                progressBar.setVisibility(View.GONE);
            }


        });
        // The string is rendered as text/html markup; with a null base URL, the document's base is
        // about:blank, so relative links in it do not resolve.
        webView.loadDataWithBaseURL(null, url, "text/html", "UTF-8", null);

    }

    /**
     * Errors in destroy are ignored so super.onDestroy is still reached.
     */
    @Override
    public void onDestroy() {
        try
        {
            webView.destroy();
        }
        catch (Exception ignored)
        {

        }
        super.onDestroy();
    }
}
