/*
 * Shows a two-column grid of seasons for the category whose id arrives in the "cat_id" extra,
 * fetched from the series endpoint with Volley. loadSeasons checks connectivity and posts the
 * request with an api key derived from the signing certificate. It may strip configured characters
 * and Base64-decode the body, then rebuilds the shared items list with "ads" placeholder rows and
 * notifies the adapter. SeasonAdapter reads that same list: ad rows span both columns and get a
 * native ad, while season rows load a blurred backdrop and a thumbnail, blink a live badge and
 * open videoactivity after an interstitial. Swipe-to-refresh and the retry card both call
 * loadSeasons again, and the error view reports empty, failed or offline loads.
 */
package com.lanvolix.livecrickettv.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.cardview.widget.CardView;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.ads.NativeAd;
import com.lanvolix.livecrickettv.ApplicationClass;
import com.lanvolix.livecrickettv.R;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;

import app.ads.AdManager;
import app.ads.NativeSlot;
import app.ads.NativeAdBinder;
import app.category.ui.BlurTransformation;
import app.handlers.SereseSeasonsPaletteListener;
import app.stream.launch.KeyHashBuilder;
import app.stream.launch.StreamDetails;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Serese_Seasons extends AppCompatActivity {
    /**
     * Appends the key-hash query to the endpoint URL built in loadSeasons.
     */
    public KeyHashBuilder queryBuilder;


    public RecyclerView recyclerView;

    public TextView errorText, titleView;
    public LinearLayout errorLayout;
    public CardView retryCard;
    public SwipeRefreshLayout refreshLayout;

    public Toolbar toolbar;
    /**
     * Backing list for the grid, holding season rows and rows whose id is "ads". The span lookup,
     * view type and binding all call id.equalsIgnoreCase, so every row's id must be non-null.
     */
    public List<StreamDetails> items = new ArrayList<>();
    public SeasonAdapter adapter;

    public ImageView donateImage;
    /**
     * Half the screen width in pixels, set in onCreate and used as each season tile's height.
     */
    public int columnWidth;

    /**
     * Must run after onCreate has found the views and created the adapter, because both response
     * callbacks touch them. When offline it only stops the spinner and shows the check-internet
     * message, and no request is made.
     */
    public final void loadSeasons() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();

        if (isConnected) {
            // When series are disabled the URL is an empty string. Otherwise it is the series link
            // plus the endpoint name and the key-hash query.
            String url = (AdManager.getInstance(this).isSeriesEnabled()
                    ? AdManager.getInstance(this).getSeriesLink() + "get_Seres_Seasons" + queryBuilder.appendKeyHash("?")
                    : "");
            StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    String res = response;
                    final Context mContext = Serese_Seasons.this;
                    try {
                        final SharedPreferences preferences = mContext.getSharedPreferences("admobad", MODE_PRIVATE);
                        SharedPreferences.Editor editor = preferences.edit();
                        // Decoding runs unless the stored "is_encode" value is "0". A missing key
                        // defaults to "1", so it counts as encoded.
                        if (!preferences.getString("is_encode", "1").equalsIgnoreCase("0")) {
                            // drop the padding characters at the configured positions, then Base64-decode
                            res = res.replace(" ", "");
                            final StringBuilder builder = new StringBuilder(res);
                            final List<Integer> indices = ApplicationClass.parseEncodeKeys(mContext);
                            for (int i = 0; i < indices.size(); i++) {
                                final int pos = indices.get(i);
                                try {
                                    // Each earlier deletion shifts later characters one place
                                    // left, so subtracting i maps an original position to its
                                    // current one; this relies on the indices being ascending.
                                    // With indices 3 and 7, original index 3 goes first and
                                    // original 7 is then removed at 6. Positions past the end are
                                    // dropped by the empty catch.
                                    builder.deleteCharAt(pos - i);
                                } catch (Exception e) {
                                }
                            }
                            res = builder.toString();
                            try {
                                byte[] data = Base64.decode(res, Base64.DEFAULT);
                                res = new String(data, "UTF-8");
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                                res = "";
                            }
                        }
                    } catch (final Exception e) {
                        // Any failure leaves an empty string. JSON parsing then throws below, the
                        // current list stays as it was and the error view shows.
                        res = "";
                    }
                    // Hidden before parsing so a successful load clears any earlier error. The
                    // empty case and the parse catch below show it again.
                    errorLayout.setVisibility(View.GONE);
                    try {
                        JSONArray seasonArray = new JSONObject(res).getJSONArray("season");
                        // Cleared only after the JSON object and its "season" array have parsed,
                        // so a body without them keeps the previous rows.
                        items.clear();
                        // An empty array shows the no-channel message, but the code still
                        // continues, and the size check below then adds a single ad row.
                        if (seasonArray.length() == 0) {
                            refreshLayout.setRefreshing(false);
                            errorText.setText(getResources().getString(R.string.no_channel));
                            errorLayout.setVisibility(View.VISIBLE);
                        }

                        final int ADMOB_AD_INTERVAL = 4;
                        int counter = 0;
                        for (int i = 0; i < seasonArray.length(); i++) {
                            // An ad row goes in before every fourth season after the first four.
                            // With ten seasons the list becomes S0 to S3, ad, S4 to S7, ad, S8,
                            // S9, which is twelve rows.
                            if (counter == ADMOB_AD_INTERVAL) {
                                counter = 0;
                                final JSONObject adItem = seasonArray.getJSONObject(i);
                                StreamDetails adRow = new StreamDetails();
                                // placeholder entry for a native ad slot
                                adRow.id = "ads";
                                items.add(adRow);
                            }
                            counter++;

                            JSONObject object = seasonArray.getJSONObject(i);
                            StreamDetails season = new StreamDetails();
                            // id holds the season id; a live value of "1" means live.
                            season.id = object.getString("id");
                            season.name = object.getString("category_name");
                            season.live = object.getString("live");
                            season.image = object.getString("category_image");
                            items.add(season);
                        }
                        // Short lists get a trailing ad instead. Three seasons become three rows
                        // plus an ad, and four seasons also qualify because the check is <=. Five
                        // seasons already hold an inserted ad and six rows, so nothing is
                        // appended.
                        if (items.size() <= ADMOB_AD_INTERVAL) {
                            StreamDetails adRow = new StreamDetails();
                            // placeholder entry for a native ad slot
                            adRow.id = "ads";
                            items.add(adRow);
                        }
                        adapter.notifyDataSetChanged();

                        refreshLayout.setRefreshing(false);
                    } catch (JSONException e) {
                        // The list is redrawn as it stands: unchanged if parsing failed before the
                        // clear, or partial if a row lacked one of the four fields, since
                        // getString throws for a missing key.
                        e.printStackTrace();
                        adapter.notifyDataSetChanged();
                        refreshLayout.setRefreshing(false);
                        errorText.setText(getResources().getString(R.string.somthing_wrong));
                        errorLayout.setVisibility(View.VISIBLE);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Network or HTTP failures leave items untouched and only stop the spinner and
                    // show the generic error.
                    refreshLayout.setRefreshing(false);
                    errorText.setText(getResources().getString(R.string.somthing_wrong));
                    errorLayout.setVisibility(View.VISIBLE);
                }
            }) {
                @Override
                public Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    // the api key is the SHA hash of the app's signing certificate
                    String apiKey = null;
                    try {
                        PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
                        if (info.signatures.length > 0) {
                            Signature signature = info.signatures[0];
                            MessageDigest md = MessageDigest.getInstance("SHA");
                            md.update(signature.toByteArray());
                            apiKey = Base64.encodeToString(md.digest(), Base64.NO_WRAP).replace("=", "DFxeA").replace("+", "*");
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                    }
                    params.put("api_key", apiKey);
                    params.put("packge_name", getPackageName());
                    // The category id comes from the launching intent. Season clicks pass their
                    // own ids to videoactivity under the same "cat_id" key.
                    params.put("id", getIntent().getStringExtra("cat_id"));
                    return params;
                }
            };

            // Queued through the application's shared request sender, with this activity passed
            // along.
            ApplicationClass.getInstance().sendRequest(request, Serese_Seasons.this);
        } else {
            refreshLayout.setRefreshing(false);
            errorText.setText(getResources().getString(R.string.check_internet));
            errorLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_serese__seasons);
        queryBuilder = new KeyHashBuilder();
        errorText = findViewById(R.id.error_text);
        errorLayout = findViewById(R.id.error_view);
        retryCard = findViewById(R.id.retry);
        refreshLayout = findViewById(R.id.swipe_refresh_layout);
        recyclerView = findViewById(R.id.recyclerView);
        donateImage = findViewById(R.id.donate);

        // When the promo feature is on, the GIF from the manager is shown and a tap opens the
        // configured link in a custom tab bound to one browser package. Otherwise the image is
        // hidden.
        if (AdManager.getInstance(this).isQurekaEnabled()) {
            Glide.with(Serese_Seasons.this).asGif()
                    .load(AdManager.getInstance(this).nextGifUrl())
                    .into(donateImage);
            donateImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = AdManager.getInstance(Serese_Seasons.this).qurekaAppId;
                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                    builder.setToolbarColor(Color.parseColor("#3d51b9"));
                    CustomTabsIntent customTabsIntent = builder.build();
                    customTabsIntent.intent.setPackage("com.android.chrome");
                    customTabsIntent.launchUrl(Serese_Seasons.this, Uri.parse(url));
                }
            });
        } else {
            donateImage.setVisibility(View.GONE);
        }

        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        // Ad rows fill both of the two columns, while season rows take one.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return items.get(position).id.equalsIgnoreCase("ads") ? 2 : 1;
            }
        });
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Used as the tile height so tiles are as tall as a column is wide, for example 540 px on
        // a 1080 px wide screen.
        this.columnWidth = displayMetrics.widthPixels / 2;
        recyclerView.setLayoutManager(layoutManager);

        // The adapter is attached before loadSeasons so the response's notifyDataSetChanged
        // reaches it.
        adapter = new SeasonAdapter();
        recyclerView.setAdapter(adapter);
        refreshLayout.setRefreshing(true);
        loadSeasons();
        titleView = findViewById(R.id.title);
        titleView.setText(getIntent().getStringExtra("cat_name"));
        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // A swipe already shows its own spinner, so only the error view is hidden before
        // reloading.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                errorLayout.setVisibility(View.GONE);
                loadSeasons();
            }
        });
        // Retry turns the spinner on itself, because no swipe gesture started it.
        retryCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                errorLayout.setVisibility(View.GONE);
                refreshLayout.setRefreshing(true);
                loadSeasons();
            }
        });
    }

    /**
     * Renders items by position. View type 1 is an ad row and 0 a season row, and
     * onCreateViewHolder inflates the matching layout for each.
     */
    public class SeasonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemViewType(int position) {
            return items.get(position).id.equalsIgnoreCase("ads") ? 1 : 0;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == 1) {
                final View view = LayoutInflater.from(Serese_Seasons.this).inflate(R.layout.ads__sub_cat_video_iteam, parent, false);
                return new AdViewHolder(view);
            } else {
                View view = LayoutInflater.from(Serese_Seasons.this).inflate(R.layout.cat_itemview, parent, false);
                return new CategoryViewHolder(view);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            if (holder instanceof CategoryViewHolder) {
                final CategoryViewHolder viewHolder = (CategoryViewHolder) holder;
                // Each season tile gets the precomputed height and the full column width.
                ViewGroup.LayoutParams params = viewHolder.mainLayout.getLayoutParams();
                params.height = columnWidth;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                viewHolder.mainLayout.setLayoutParams(params);

                // The same image is loaded twice: a blurred copy fills the backdrop, and the plain
                // copy goes to the thumbnail through the listener below.
                RequestBuilder<Drawable> loadTransform =
                        Glide.with(Serese_Seasons.this)
                                .load(items.get(position).image)
                                .transform(new BlurTransformation(Serese_Seasons.this))
                                .placeholder(R.drawable.default_image);
                loadTransform.into(viewHolder.blurImage);
                final RequestBuilder<Drawable> glideRequest = Glide.with(Serese_Seasons.this).load(items.get(position).image)
                        .placeholder(R.drawable.default_image);
                final RequestListener<Drawable> requestListener = new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        try {
                            viewHolder.overlayText.setText(items.get(position).name);
                            viewHolder.overlayText.setSelected(true);
                        } catch (final Exception ex) {
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        try {
                            // Only BitmapDrawable results with a software bitmap are composited.
                            // Others throw, and the catch lets Glide set the image as it is.
                            final Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                            int widthOrig = bitmap.getWidth();
                            int heightOrig = bitmap.getHeight();
                            // A bitmap of the same size and config is filled white before the
                            // original is drawn on it, so transparent parts of the thumbnail show
                            // as white.
                            final Bitmap resultBitmap = Bitmap.createBitmap(widthOrig, heightOrig, bitmap.getConfig());
                            Canvas canvas = new Canvas(resultBitmap);
                            canvas.drawColor(Color.WHITE);
                            canvas.drawBitmap(bitmap, 0f, 0f, null);
                            viewHolder.thumbImage.setImageBitmap(resultBitmap);
                            // Palette works from the original bitmap asynchronously, and its
                            // listener updates this holder's views.
                            Palette.generateAsync(bitmap, new SereseSeasonsPaletteListener(viewHolder));
                        } catch (final Exception e) {
                            return false;
                        }
                        // Returning true tells Glide the view is already set, so it does not
                        // overwrite the composited bitmap.
                        return true;
                    }
                };
                glideRequest.listener(requestListener).into(viewHolder.thumbImage);
                viewHolder.titleView.setText(items.get(position).name);
                viewHolder.titleView.setSelected(true);
                if (items.get(position).live.equalsIgnoreCase("1")) {
                    viewHolder.liveLayout.setVisibility(View.VISIBLE);
                    // The badge blinks: alpha runs from 1 to 0 over 1000 ms, then back in reverse,
                    // with no end.
                    Animation anim = new AlphaAnimation(1.0f, 0.0f);
                    anim.setDuration(1000);
                    anim.setStartOffset(20);
                    anim.setRepeatMode(Animation.REVERSE);
                    anim.setRepeatCount(Animation.INFINITE);
                    viewHolder.liveLayout.startAnimation(anim);
                } else {
                    viewHolder.liveLayout.setVisibility(View.GONE);
                }
                viewHolder.cardView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        try {
                            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                viewHolder.cardView.clearAnimation();
                                viewHolder.cardView.animate().scaleX(0.92f).setDuration(50).start();
                                viewHolder.cardView.animate().scaleY(0.92f).setDuration(50).start();
                            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                                viewHolder.cardView.clearAnimation();
                                viewHolder.cardView.animate().scaleX(1).setDuration(50).start();
                                viewHolder.cardView.animate().scaleY(1).setDuration(50).start();
                            } else if (MotionEvent.ACTION_MOVE == event.getAction()) {
                                //do nothing
                            } else {
                                viewHolder.cardView.clearAnimation();
                                viewHolder.cardView.animate().scaleX(1).setDuration(50).start();
                                viewHolder.cardView.animate().scaleY(1).setDuration(50).start();
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        return false;
                    }
                });
                viewHolder.cardView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final Intent intent = new Intent(Serese_Seasons.this, videoactivity.class);
                        intent.putExtra("cat_id", items.get(position).id);
                        intent.putExtra("type", "series");
                        intent.putExtra("cat_name", items.get(position).name);
                        AdManager.getInstance(Serese_Seasons.this).showInterstitial(Serese_Seasons.this, new AdManager.OnFinishedCallback() {
                            @Override
                            public void onFinished() {
                                startActivity(intent);
                            }
                        });
                    }
                });
            } else {
                final AdViewHolder viewHolder = (AdViewHolder) holder;
                // Every bind of an ad row asks the manager to run its native ad sequence into this
                // row's container. The slot's callbacks render whichever network's ad is delivered
                // through NativeAdBinder.
                final AdManager manager = AdManager.getInstance(Serese_Seasons.this);
                NativeSlot adSlot = new NativeSlot() {
                    @Override
                    public void showStartAppNative(final ArrayList<NativeAdDetails> nativeAdDetailsList, final ViewGroup holder) {
                        new NativeAdBinder(Serese_Seasons.this).bindStartAppNativeAd(nativeAdDetailsList, holder, false);
                    }

                    @Override
                    public void showAdMobNative(final com.google.android.gms.ads.nativead.NativeAd nativeAd, final ViewGroup holder) {
                        new NativeAdBinder(Serese_Seasons.this).bindAdmobUnifiedAd(nativeAd, holder, false);
                    }

                    @Override
                    public void showFacebookNative(NativeAd ad, ViewGroup holder) {
                        new NativeAdBinder(Serese_Seasons.this).bindFacebookNativeAd(ad, holder, false);
                    }
                };
                manager.loadNativeAdSequence(viewHolder.adContainer, adSlot);
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class AdViewHolder extends RecyclerView.ViewHolder {
            public FrameLayout adContainer;

            public AdViewHolder(@NonNull View itemView) {
                super(itemView);
                adContainer = itemView.findViewById(R.id.ads);
            }
        }

        public class CategoryViewHolder extends RecyclerView.ViewHolder {
            public ImageView thumbImage, blurImage;
            public TextView titleView, overlayText;
            public CardView cardView;
            public LinearLayout liveLayout, mainLayout;

            public CategoryViewHolder(@NonNull View itemView) {
                super(itemView);
                thumbImage = itemView.findViewById(R.id.video_thumb);
                titleView = itemView.findViewById(R.id.title);
                cardView = itemView.findViewById(R.id.main_card);
                RelativeLayout rel = itemView.findViewById(R.id.rel);
                liveLayout = itemView.findViewById(R.id.tv);
                overlayText = itemView.findViewById(R.id.text_on_imge);
                mainLayout = itemView.findViewById(R.id.main_view);
                blurImage = itemView.findViewById(R.id.blure);
            }
        }
    }
}
