/*
 * Lists the videos of one category in a RecyclerView, paged from a server endpoint, with the
 * content type, category id and title taken from the launching intent. loadVideos posts a form to
 * a base link that AdManager supplies for the content type. It may strip padding characters from
 * the reply and Base64-decode it, then parses the JSON into VideoItem rows with ad placeholder
 * rows mixed in, and refreshes the adapter. The videos list, nextPage and itemsSinceAd are shared
 * state between requests. A reset load starts again from page 1 with an empty list, and every load
 * in this activity is a reset. Swipe-to-refresh and the retry card both hide the error view and
 * reload. Back runs an interstitial before normal back handling.
 */
package com.lanvolix.livecrickettv.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.lanvolix.livecrickettv.ApplicationClass;
import com.lanvolix.livecrickettv.R;
import com.pesonal.adsdk.AppOpen;

import app.stream.launch.KeyHashBuilder;
import app.stream.launch.VideoItem;
import app.category.ui.VideoListAdapter2;
import app.ads.AdManager;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class videoactivity extends AppOpen {
    public static final int NO_FLAG = 0;

    /**
     * This list is handed to the adapter at construction. loadVideos changes it in place and then
     * calls notifyDataSetChanged.
     */
    public List<VideoItem> videos = new ArrayList<>();

    public VideoListAdapter2 adapter;

    public RecyclerView recyclerView;

    public SwipeRefreshLayout swipeRefresh;

    public TextView errorText, titletext;

    public LinearLayout errorView;
    public Toolbar toolbar;
    /**
     * Every API URL ends with appendKeyHash("?") from this builder.
     */
    public KeyHashBuilder urlBuilder;

    /**
     * Updated from each reply's "next_page" and sent as "page". A reset request puts it back to 1
     * inside getParams, just before the form is built.
     */
    public int nextPage = 1;

    public String contentType;
    public ImageView donateImage;
    public CardView retryCard;

    @Override
    public void onBackPressed() {
        // The ad is shown with false and AdManager.clickCountLimit. Back handling proper only
        // happens in the callback, through the dispatcher.
        AdManager.getInstance(videoactivity.this).showInterstitialInternal(new AdManager.OnFinishedCallback() {
            @Override
            public void onFinished() {
                ComponentActivity activity = videoactivity.this;
                // The dispatcher runs any registered back callbacks, or else ComponentActivity's
                // default back handling, which does not re-enter this override.
                activity.getOnBackPressedDispatcher().onBackPressed();
            }
        }, false, AdManager.clickCountLimit, videoactivity.this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The callback is empty, so nothing below waits for the app-open ad.
        showAppOpenAd(new AppOpen.AppOpenCallback() {
            @Override
            public void onComplete() {
            }
        });

        setContentView(R.layout.activity_actsubcat);

        // Compared case-insensitively in loadVideos to pick the endpoint, and also sent to the
        // server as "type".
        contentType = getIntent().getStringExtra("type");

        urlBuilder = new KeyHashBuilder();

        errorText = findViewById(R.id.error_text);
        errorView = findViewById(R.id.error_view);
        retryCard = findViewById(R.id.retry);

        swipeRefresh = findViewById(R.id.swipe_refresh_layout);

        recyclerView = findViewById(R.id.recyclerView);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);

        recyclerView.setLayoutManager(layoutManager);

        adapter = new VideoListAdapter2(this, recyclerView, videos, contentType);

        recyclerView.setAdapter(adapter);

        // The spinner is turned on by hand for the first load, because only a user swipe turns it
        // on automatically.
        swipeRefresh.setRefreshing(true);
        loadVideos(true);

        // The list scrolls the next page in (LoadMoreScrollListener2); this hook has nothing to add.
        adapter.loadMoreListener = new VideoActivityLoadMoreListener(this) {
            @Override
            public void onLoadMore() {

            }
        };

        // Item clicks go to a VideoActivityListener that holds this activity.
        adapter.itemClickListener = new VideoActivityListener(this);
        donateImage = findViewById(R.id.donate);

        if (AdManager.getInstance(videoactivity.this).isQurekaEnabled()) {
            // The image here is always loaded with asGif, whatever the URL. When Qureka is off,
            // the image is hidden instead.
            Glide.with(this).asGif().load(AdManager.getInstance(videoactivity.this).nextGifUrl()).into(donateImage);
            donateImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = AdManager.getInstance(videoactivity.this).qurekaAppId;
                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                    builder.setToolbarColor(Color.parseColor("#3d51b9"));
                    builder.setInstantAppsEnabled(true);
                    CustomTabsIntent customTabsIntent = builder.build();
                    // The Custom Tab is pinned to the Chrome package rather than the user's
                    // default browser.
                    customTabsIntent.intent.setPackage("com.android.chrome");
                    customTabsIntent.launchUrl(videoactivity.this, Uri.parse(url));
                }
            });
        } else {
            donateImage.setVisibility(View.GONE);
        }

        titletext = findViewById(R.id.title);
        titletext.setText(getIntent().getStringExtra("cat_name"));
        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar arrow finishes directly, so it skips the interstitial that the back
                // key goes through.
                finish();
            }

        });

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe has already shown the spinner, so only the error view needs hiding
                // before the reload.
                errorView.setVisibility(View.GONE);

                loadVideos(true);
            }
        });

        retryCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorView.setVisibility(View.GONE);
                // A retry tap does not come from a swipe, so the spinner is shown by hand.
                swipeRefresh.setRefreshing(true);
                loadVideos(true);
            }
        });
    }

    /**
     * With reset true, page 1 is requested and the list is cleared when the reply arrives. With
     * reset false, the stored nextPage is requested and rows are appended. Every caller here
     * passes true.
     */
    public final void loadVideos(final boolean reset) {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // With no active or connected network, no request is made and the check-internet message
        // shows.
        final boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();

        if (isConnected) {
            // If the adapter already holds rows, a null row is appended as a loading footer and
            // adapter.loading is set. The null row is removed when either the success or the error
            // reply arrives.
            if (adapter.getSize() != 0) {
                adapter.items.add(null);
                int lastPosition = adapter.getSize() - 1;
                adapter.notifyItemInserted(lastPosition);
                adapter.loading = true;
            }

            // apiUrl stays empty when the type matches none of the four names or AdManager reports
            // that type disabled.
            String apiUrl = "";

            if (contentType.equalsIgnoreCase("sports")) {
                if (AdManager.getInstance(videoactivity.this).isSportsEnabled()) {
                    // For example, a sports base link gets "get_cat_videos" and then the key-hash
                    // query built from "?" appended to it. The other three types follow the same
                    // pattern with their own base link.
                    apiUrl = AdManager.getInstance(videoactivity.this).getSportsLink() + "get_cat_videos" + urlBuilder.appendKeyHash("?");
                }
            } else if (contentType.equalsIgnoreCase("livetv")) {
                if (AdManager.getInstance(videoactivity.this).isLiveTvEnabled()) {
                    apiUrl = AdManager.getInstance(videoactivity.this).getLiveTvLink() + "get_cat_videos" + urlBuilder.appendKeyHash("?");
                }
            } else if (contentType.equalsIgnoreCase("movie")) {
                if (AdManager.getInstance(videoactivity.this).isMoviesEnabled()) {
                    apiUrl = AdManager.getInstance(videoactivity.this).getMoviesLink() + "get_cat_videos" + urlBuilder.appendKeyHash("?");
                }
            } else if (contentType.equalsIgnoreCase("series")) {
                if (AdManager.getInstance(videoactivity.this).isSeriesEnabled()) {
                    apiUrl = AdManager.getInstance(videoactivity.this).getSeriesLink() + "get_cat_videos" + urlBuilder.appendKeyHash("?");
                }
            }

            // The request is a POST, so the map from getParams below is sent as the form body.
            StringRequest getRequest = new StringRequest(Request.Method.POST, apiUrl, new Response.Listener<String>() {
                @Override
                public void onResponse(String jsonData) {
                    String apiData = jsonData;
                    Context context = videoactivity.this;

                    try {
                        SharedPreferences sharedPreferences = context.getSharedPreferences("admobad", Context.MODE_PRIVATE);
                        sharedPreferences.edit();
                        // "is_encode" defaults to "1", so the reply is decoded unless the
                        // preference holds exactly "0" in some letter case.
                        if (!sharedPreferences.getString("is_encode", "1").equalsIgnoreCase("0")) {
                            // Remove the padding characters at the configured positions, then Base64-decode
                            StringBuilder builder = new StringBuilder(apiData.replace(" ", ""));
                            List<Integer> positions = ApplicationClass.parseEncodeKeys(context);
                            for (int i = 0; i < positions.size(); i++) {
                                try {
                                    // Each deletion shifts the later characters left by one, so
                                    // subtracting i corrects for it. With positions 3 and 7, index
                                    // 3 is removed, then index 7 - 1 = 6. This holds only when
                                    // positions are in ascending order. A position past the end
                                    // throws and is skipped silently.
                                    builder.deleteCharAt(positions.get(i) - i);
                                } catch (Exception ignored) {
                                }
                            }
                            try {
                                // Invalid Base64 throws an IllegalArgumentException, which the
                                // outer catch turns into empty data.
                                byte[] decoded = Base64.decode(builder.toString(), Base64.DEFAULT);
                                apiData = new String(decoded, "UTF-8");
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                                apiData = "";
                            }
                        }
                    } catch (Exception e) {
                        // Any failure in decoding leaves empty data, so the JSON parse below
                        // throws and the error view shows.
                        apiData = "";
                    }
                    // The loading footer is removed before the list is rebuilt, so no null row
                    // survives into the parsed list.
                    adapter.removeNullItems();
                    if (reset) {
                        videos.clear();
                        // Resetting the counter restarts ad spacing for the new list. Without a
                        // reset it carries on from the previous page.
                        itemsSinceAd = 0;
                    }

                    errorView.setVisibility(View.GONE);

                    try {
                        JSONObject obj = new JSONObject(apiData);
                        // A missing "next_page" or "videos" key throws a JSONException, and the
                        // catch below shows the error view.
                        nextPage = obj.getInt("next_page");
                        JSONArray jsonArray = obj.getJSONArray("videos");

                        if (jsonArray.length() == 0) {
                            adapter.removeNullItems();
                            swipeRefresh.setRefreshing(false);

                            // Only a reset load shows the no_channel message. An empty later page
                            // just stops the spinner. In both cases the size check after the loop
                            // still adds one ad placeholder when the list holds six rows or fewer.
                            if (reset) {
                                videos.clear();
                                itemsSinceAd = 0;
                                errorText.setText(getResources().getString(R.string.no_channel));
                                errorView.setVisibility(View.VISIBLE);
                            }

                        }

                        for (int i = 0; i < jsonArray.length(); i++) {

                            // an ad placeholder after every six videos
                            if (itemsSinceAd == 6) {
                                itemsSinceAd = 0;

                                jsonArray.getJSONObject(i);
                                VideoItem item = new VideoItem();
                                item.kind = "ads";

                                videos.add(item);
                            }
                            itemsSinceAd++;

                            JSONObject json = jsonArray.getJSONObject(i);

                            VideoItem item = new VideoItem();
                            // Real rows keep the server's "id" in kind, while placeholders have
                            // kind "ads". If any field is missing, a JSONException stops the loop,
                            // and the rows already added stay in the list.
                            item.kind = json.getString("id");
                            item.title = json.getString("video_title");
                            item.url = json.getString("video_url");
                            item.thumbnail = json.getString("video_thumbnail");
                            item.userAgent = json.getString("user_agent");
                            item.seekPlayer = json.getString("seekto");
                            item.headers = json.getString("keyurl");
                            item.type = json.getString("Type");
                            item.adTime = json.getString("in_video_ad_time");
                            item.live = json.getString("live");

                            videos.add(item);
                        }

                        // The size counts placeholder rows too. So a short list, including one
                        // that is empty after a reset, always ends with an ad placeholder.
                        if (videos.size() <= 6) {
                            VideoItem item = new VideoItem();
                            item.kind = "ads";

                            videos.add(item);
                        }
                        //notifying the adapter that data has been added or changed
                        adapter.notifyDataSetChanged();


                        swipeRefresh.setRefreshing(false);

                    } catch (JSONException e) {
                        e.printStackTrace();
                        // The adapter is still notified because the list may already have been
                        // cleared or partly filled before the failure.
                        adapter.notifyDataSetChanged();
                        swipeRefresh.setRefreshing(false);
                        errorText.setText(getResources().getString(R.string.somthing_wrong));
                        errorView.setVisibility(View.VISIBLE);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // On a network error the footer is removed but the videos list is left as it
                    // was, so previously loaded rows stay behind the error view.
                    adapter.removeNullItems();
                    swipeRefresh.setRefreshing(false);
                    errorText.setText(getResources().getString(R.string.somthing_wrong));
                    errorView.setVisibility(View.VISIBLE);
                }
            }) {
                @Override
                public Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<String, String>();
                    videoactivity activity = videoactivity.this;
                    String signature = null;
                    try {
                        // The api_key is the SHA digest of the first signing certificate,
                        // Base64-encoded without line breaks. Then '=' is replaced by a fixed
                        // string and '+' by '*'. When there are no signatures or any step throws,
                        // it is null.
                        PackageInfo info = activity.getPackageManager().getPackageInfo(
                                activity.getPackageName(),
                                PackageManager.GET_SIGNATURES);

                        Signature[] signatures = info.signatures;

                        if (signatures.length > 0) {
                            Signature s = signatures[0];
                            // The standard algorithm name "SHA" selects SHA-1.
                            MessageDigest md = MessageDigest.getInstance("SHA");
                            md.update(s.toByteArray());
                            signature = Base64.encodeToString(md.digest(), Base64.NO_WRAP);
                            signature = signature.replace("=", "DFxeA");
                            signature = signature.replace("+", "*");
                        } else {
                            signature = null;
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                        signature = null;
                    } catch (Exception e) {
                        signature = null;
                    }

                    params.put("api_key", signature);
                    params.put("packge_name", videoactivity.this.getPackageName());
                    params.put("type", contentType);
                    if (reset) {
                        nextPage = 1;
                    }
                    // The page number is sent as a decimal string.
                    params.put("page", "" + nextPage);
                    // The category id comes straight from the launching intent's "cat_id" extra.
                    params.put("id", getIntent().getStringExtra("cat_id"));
                    return params;
                }
            };

            // The request is handed to the application-wide ApplicationClass sender along with
            // this activity.
            ApplicationClass.getInstance().sendRequest(getRequest, videoactivity.this);
        } else {
            // Offline path: no request is made, the spinner stops and the check-internet message
            // shows.
            swipeRefresh.setRefreshing(false);
            errorText.setText(getResources().getString(R.string.check_internet));
            errorView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Counts videos added since the last ad placeholder. It carries across pages and is set to 0
     * only on a reset or when a placeholder is inserted.
     */
    public int itemsSinceAd = 0;

}
