/*
 * Shows a paged list of sub-categories for one category, fetched by POST from a server link chosen
 * by content type, and unwraps an encoded body when a preferences flag asks for it. onCreate reads
 * the type and category extras, wires the adapter and starts a refreshing load. Swipe, retry and
 * the adapter's load-more callback all call loadSubCategories: true restarts from page 1 and false
 * appends. The response listener changes items, nextPage and itemsSinceAd, which persist between
 * pages, and places an ad marker entry between every two real entries. Back navigation waits for
 * an interstitial callback before leaving.
 */
package com.lanvolix.livecrickettv.activity;

import android.content.Context;
import android.content.Intent;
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

import androidx.appcompat.app.AppCompatActivity;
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

import app.category.ui.VideoListAdapter;
import app.stream.launch.KeyHashBuilder;
import app.stream.launch.StreamDetails;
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

public class ThopTV_ActSubCat extends AppCompatActivity {
    /**
     * Rows shown by the list; entries whose id is "ads" are ad markers, not sub-categories. The
     * list is cleared only when a refresh response arrives, so load-more pages append to it.
     */
    public List<StreamDetails> items = new ArrayList<>();
    /**
     * Page number sent with the next request. It is reset to 1 inside getParams on refresh and
     * replaced by the response's next_page after each parsed page.
     */
    public int nextPage = 1;
    public String type;
    /**
     * Counts real entries added since the last ad marker. It is kept across pages so the spacing
     * continues from one page to the next, and it is reset to 0 on refresh.
     */
    public int itemsSinceAd = 0;
    public VideoListAdapter adapter;
    public SwipeRefreshLayout swipeRefresh;
    public TextView titleView;
    public TextView errorText;
    public LinearLayout errorView;
    public CardView retryCard;
    public Toolbar toolbar;
    public RecyclerView recyclerView;
    /**
     * Supplies the query suffix appended to each request URL.
     */
    public KeyHashBuilder requestParams;
    public ImageView donateView;

    /**
     * Loads one page. With refresh true the load starts from page 1 and replaces the list when the
     * response arrives; with false it appends the next page. Nothing is cleared before the
     * response, so old rows stay visible during a refresh.
     */
    public final void loadSubCategories(final boolean refresh) {
        // If no active network is connected, no request is sent and the check-internet error shows
        // instead.
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        boolean isConnected = false;
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnected()) {
            isConnected = true;
        }
        if (isConnected) {
            // On a non-empty list a null row is appended as the loading footer, and
            // removeNullItems takes it out in both the success and error listeners. An empty list
            // relies on the swipe spinner instead, so no footer is added.
            if (adapter.getSize() != 0) {
                adapter.items.add(null);
                adapter.notifyItemRangeInserted(adapter.getSize() - 1, 1);
                adapter.isLoading = true;
            }

            // The base link depends on type, matched case-insensitively. If that type is disabled
            // in AdManager, or type matches none of the four, url stays empty.
            String url = "";
            if (type.equalsIgnoreCase("sports")) {
                if (AdManager.getInstance(this).isSportsEnabled()) {
                    url = AdManager.getInstance(this).getSportsLink() + "get_sub_category" + requestParams.appendKeyHash("?");
                } else {
                    url = "";
                }
            } else if (type.equalsIgnoreCase("livetv")) {
                if (AdManager.getInstance(this).isLiveTvEnabled()) {
                    url = AdManager.getInstance(this).getLiveTvLink() + "get_sub_category" + requestParams.appendKeyHash("?");
                } else {
                    url = "";
                }
            } else if (type.equalsIgnoreCase("movie")) {
                if (AdManager.getInstance(this).isMoviesEnabled()) {
                    url = AdManager.getInstance(this).getMoviesLink() + "get_sub_category" + requestParams.appendKeyHash("?");
                } else {
                    url = "";
                }
            } else if (type.equalsIgnoreCase("series")) {
                if (AdManager.getInstance(this).isSeriesEnabled()) {
                    url = AdManager.getInstance(this).getSeriesLink() + "get_sub_category" + requestParams.appendKeyHash("?");
                } else {
                    url = "";
                }
            }
            final Context mContext = ThopTV_ActSubCat.this;
            StringRequest apiCall = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    // Encoded responses carry filler characters at known positions around a Base64 body
                    try {
                        // The "admobad" preferences hold the is_encode flag. Any value other than
                        // "0", including a missing key, means the body must be unwrapped.
                        SharedPreferences prefs = mContext.getSharedPreferences("admobad", Context.MODE_PRIVATE);
                        prefs.edit();
                        if (!prefs.getString("is_encode", "1").equalsIgnoreCase("0")) {
                            // Spaces are dropped first, so the positions index into the space-free
                            // text.
                            StringBuilder builder = new StringBuilder(response.replace(" ", ""));
                            List<Integer> positions = ApplicationClass.parseEncodeKeys(mContext);
                            // Each earlier deletion shifts later characters left by one, so the
                            // i-th position is reduced by i. For positions 3 and 7 on
                            // "abcXdefYgh", index 3 removes X, then index 6 removes Y, leaving
                            // "abcdefgh". This works only if the positions are in ascending order.
                            // A failed deletion is ignored and the loop continues.
                            for (int i = 0; i < positions.size(); i++) {
                                try {
                                    builder.deleteCharAt(positions.get(i) - i);
                                } catch (Exception e) {
                                }
                            }
                            try {
                                response = new String(Base64.decode(builder.toString(), Base64.DEFAULT), "UTF-8");
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                                response = "";
                            }
                        }
                    } catch (Exception e) {
                        // Any failure while unwrapping leaves an empty body. The JSON parse below
                        // rejects that body, so the user sees the something-wrong error.
                        response = "";
                    }
                    // The loading footer is removed before parsing, so it is gone even if parsing
                    // fails.
                    adapter.removeNullItems();
                    // On refresh the old rows are dropped only now, after the reply, and the ad
                    // spacing restarts.
                    if (refresh) {
                        items.clear();
                        itemsSinceAd = 0;
                    }
                    errorView.setVisibility(View.GONE);
                    JSONObject jsonRootObject;
                    try {
                        jsonRootObject = new JSONObject(response);

                        // "next_page" is read first. If it is missing, the JSONException skips the
                        // whole page and shows the error view.
                        nextPage = jsonRootObject.getInt("next_page");
                        JSONArray jsonArray = jsonRootObject.getJSONArray("category");
                        // An empty page stops the spinner, and on refresh it also shows the
                        // no-channel message. Processing continues, so the size check below still
                        // adds one ad marker to the empty list.
                        if (jsonArray.length() == 0) {
                            adapter.removeNullItems();
                            swipeRefresh.setRefreshing(false);
                            if (refresh) {
                                items.clear();
                                itemsSinceAd = 0;
                                errorText.setText(getResources().getString(R.string.no_channel));
                                errorView.setVisibility(View.VISIBLE);
                            }
                        }

                        for (int i = 0; i < jsonArray.length(); i++) {
                            // An ad marker goes in before every third real entry. From a fresh
                            // list, five entries become entry, entry, ad, entry, entry, ad, entry,
                            // with itemsSinceAd ending at 1.
                            if (itemsSinceAd == 2) {
                                itemsSinceAd = 0;
                                jsonArray.getJSONObject(i);
                                StreamDetails s = new StreamDetails();
                                s.id = "ads";
                                items.add(s);
                            }
                            itemsSinceAd++;
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            StreamDetails subcat = new StreamDetails();
                            // getString throws JSONException if any of these four keys is missing.
                            // That drops the rest of the page and shows the error view, while
                            // entries already added stay in items.
                            subcat.id = jsonObject.getString("id");
                            subcat.name = jsonObject.getString("category_name");
                            subcat.live = jsonObject.getString("live");
                            subcat.image = jsonObject.getString("category_image");
                            items.add(subcat);
                        }
                        // A list of two rows or fewer gets one ad marker at the end, so a short
                        // list still carries an ad row.
                        if (items.size() <= 2) {
                            StreamDetails s = new StreamDetails();
                            s.id = "ads";
                            items.add(s);
                        }
                        // The whole list is redrawn because a refresh may have replaced every row.
                        adapter.notifyDataSetChanged();

                        swipeRefresh.setRefreshing(false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        adapter.notifyDataSetChanged();
                        swipeRefresh.setRefreshing(false);
                        errorText.setText(getResources().getString(R.string.somthing_wrong));
                        errorView.setVisibility(View.VISIBLE);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Network or server failures remove the footer and show the error view. items
                    // and nextPage are left unchanged, so a later load-more asks for the same
                    // page.
                    adapter.removeNullItems();
                    swipeRefresh.setRefreshing(false);
                    errorText.setText(getResources().getString(R.string.somthing_wrong));
                    errorView.setVisibility(View.VISIBLE);
                }
            }) {
                // Builds the POST form body. api_key is a Base64 SHA digest of the app's first
                // signing certificate, with "=" replaced by another fixed string and "+" by "*".
                // It stays null if the package lookup fails.
                @Override
                public Map<String, String> getParams() {
                    String keyHash = null;
                    try {
                        PackageInfo info = ThopTV_ActSubCat.this.getPackageManager().getPackageInfo(ThopTV_ActSubCat.this.getPackageName(), PackageManager.GET_SIGNATURES);
                        // Only the first signature is hashed, because the loop breaks after it.
                        for (Signature signature : info.signatures) {
                            MessageDigest md = MessageDigest.getInstance("SHA");
                            md.update(signature.toByteArray());
                            keyHash = Base64.encodeToString(md.digest(), Base64.NO_WRAP).replace("=", "DFxeA").replace("+", "*");
                            break;
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                    }
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("api_key", keyHash);
                    params.put("packge_name", mContext.getPackageName());

                    params.put("type", type);
                    // The page reset happens here, when the body is built, so a refresh sends page
                    // 1 even after later pages were loaded.
                    if (refresh) {
                        nextPage = 1;
                    }
                    params.put("page", "" + nextPage);
                    // id is the cat_id extra that started this screen.
                    params.put("id", getIntent().getStringExtra("cat_id"));
                    return params;
                }
            };
            ApplicationClass.getInstance().sendRequest(apiCall, this);
        } else {
            // Offline, no footer was added, so only the spinner and the error view change.
            swipeRefresh.setRefreshing(false);
            errorText.setText(getResources().getString(R.string.check_internet));
            errorView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Back is delayed until the interstitial flow calls onFinished, and only then does the screen
     * close.
     */
    @Override
    public void onBackPressed() {
        AdManager.getInstance(this).showInterstitialInternal(
                new AdManager.OnFinishedCallback() {
                    @Override
                    public void onFinished() {
                        ThopTV_ActSubCat.super.onBackPressed();
                    }
                },
                false, AdManager.clickCountLimit, this);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.activity_actsubcat);
        // type selects the server link in loadSubCategories and is also sent as a form field.
        type = getIntent().getStringExtra("type");

        requestParams = new KeyHashBuilder();

        errorText = findViewById(R.id.error_text);
        errorView = findViewById(R.id.error_view);
        retryCard = findViewById(R.id.retry);
        swipeRefresh = findViewById(R.id.swipe_refresh_layout);
        recyclerView = findViewById(R.id.recyclerView);
        donateView = findViewById(R.id.donate);


        // The promo image and its click handler are set up only when isQurekaEnabled is true;
        // otherwise the view is hidden.
        if (AdManager.getInstance(this).isQurekaEnabled()) {
            Glide.with(this).asGif().load(AdManager.getInstance(this).nextGifUrl()).into(donateView);
            donateView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = AdManager.getInstance(ThopTV_ActSubCat.this).qurekaAppId;
                    // The click builds an ACTION_VIEW intent carrying the Custom Tabs session,
                    // toolbar-colour and instant-apps extras, where the null binder stands for no
                    // bound session. It then passes the intent, with the qurekaAppId URL, to
                    // e.d.a.c.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Bundle b = new Bundle();
                    b.putBinder("android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(b);
                    intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", Color.parseColor("#3d51b9"));
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    e.d.a.c customTabsIntent = new e.d.a.c(intent, null);
                    customTabsIntent.a_4.setPackage("com.android.chrome");
                    customTabsIntent.a(ThopTV_ActSubCat.this, Uri.parse(url));
                }
            });
        } else {
            donateView.setVisibility(View.GONE);
        }

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        // The adapter is constructed with items, and loadSubCategories notifies it after changing
        // items.
        adapter = new VideoListAdapter(this, recyclerView, items);
        recyclerView.setAdapter(adapter);
        adapter.clickListener = new CategoryClickListener(this);
        // Load-more from the adapter fetches the next page without clearing the list.
        adapter.loadMoreListener = new LoadMoreHandler(this) {
            public void onLoadMore() {
                loadSubCategories(false);
            }
        };

        // The first load runs as a refresh with the spinner shown, before the title, toolbar and
        // listeners are set up. Its response arrives later through the Volley callbacks.
        swipeRefresh.setRefreshing(true);
        loadSubCategories(true);
        titleView = findViewById(R.id.title);
        titleView.setText(getIntent().getStringExtra("cat_name"));
        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        // The toolbar arrow finishes the screen directly, without the interstitial that
        // onBackPressed shows.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        // Pull-to-refresh hides any error and reloads from page 1, and the layout shows its own
        // spinner.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public void onRefresh() {
                errorView.setVisibility(View.GONE);
                loadSubCategories(true);
            }
        });
        // Retry also turns the spinner on itself, because no swipe started it.
        retryCard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                errorView.setVisibility(View.GONE);
                swipeRefresh.setRefreshing(true);
                loadSubCategories(true);
            }
        });
    }

    /** The list's load-more listener; it keeps this screen, whose next page the list loads. */
    public static class LoadMoreHandler implements VideoListAdapter.LoadMoreListener {
        public final ThopTV_ActSubCat activity;

        public LoadMoreHandler(ThopTV_ActSubCat activity) {
            this.activity = activity;
        }
    }
}
