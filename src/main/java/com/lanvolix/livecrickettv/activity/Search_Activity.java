/*
 * Runs a search screen for one content type, taken from the launching intent's "type" extra. It
 * sends the typed query to an endpoint chosen by that type and shows the results in a two-column
 * grid. A search can start from the keyboard action, the search icon or a pull-to-refresh; each
 * path checks for at least three characters before calling startSearch. startSearch checks
 * connectivity, builds the url and queues a signed POST whose response and error callbacks receive
 * this activity. The shared items list feeds both the grid's span lookup and SearchAdapter:
 * entries whose id is "ads" become full-width native ad rows, and the rest become cards that open
 * a detail screen after an interstitial.
 */
package com.lanvolix.livecrickettv.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.ads.NativeAd;
import com.lanvolix.livecrickettv.ApplicationClass;
import com.lanvolix.livecrickettv.R;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;

import app.handlers.CategoryResponseHandler;
import app.handlers.ConsumeTouchListener;
import app.handlers.SearchErrorCallback;
import app.handlers.SearchPaletteListener;
import app.handlers.SignedApiRequest;
import app.stream.launch.KeyHashBuilder;
import app.stream.launch.StreamDetails;
import app.category.ui.BlurTransformation;
import app.ads.AdManager;
import app.ads.NativeSlot;
import app.ads.NativeAdBinder;

import java.util.ArrayList;
import java.util.List;

public class Search_Activity extends AppCompatActivity {
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerView;
    public SearchAdapter adapter;
    public LinearLayout errorView, searchItem;
    public ImageView donate,backIcon,searchIcon;
    public EditText searchView;
    public TextView errorText;
    /**
     * Supplies the key-hash query suffix appended to every search url; it is created once in
     * onCreate, before any search can run.
     */
    public KeyHashBuilder queryBuilder;
    /**
     * Read once from the intent extra and compared case-insensitively with "livetv", "movie" and
     * "series", both to pick the endpoint and, on tap, to pick the next screen; it must be
     * present, since those comparisons call equalsIgnoreCase on it.
     */
    public String type;
    /**
     * Both the grid span lookup and the adapter index into this list by position, so every entry
     * needs a non-null id; an id equal to "ads" makes that position a full-width ad row.
     */
    public List<StreamDetails> items = new ArrayList<>();

    /**
     * Half the screen width in pixels, set in onCreate and used as each card's height so a card in
     * its half-width column is about square; for example, a 1080 px wide display gives 540.
     */
    public int itemWidth;

    /**
     * Holds the last text read from the field before a search; it starts empty and is overwritten
     * on every trigger.
     */
    public String searchText = "";

    /**
     * Takes the activity explicitly and touches only its public fields. When a network is
     * connected, it shows the refresh spinner, hides the searchItem view and hands a POST carrying
     * the query text to the application's request queue. The response and error handlers are built
     * around this activity. When offline, it stops the spinner and shows the check-internet
     * message in the error view.
     */
    public static void startSearch(Search_Activity activity, String text) {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            // Before the request goes out, the field's touch listener is replaced with a
            // ConsumeTouchListener built on this activity.
            activity.searchView.setOnTouchListener(new ConsumeTouchListener(activity));
            activity.swipeRefresh.setRefreshing(true);
            activity.searchItem.setVisibility(View.GONE);
            // Search endpoint depends on the content type; disabled sections get an empty url
            String url;
            if (activity.type.equalsIgnoreCase("livetv")) {
                if (AdManager.getInstance(activity).isLiveTvEnabled()) {
                    // Each enabled branch concatenates the configured base link, the fixed path
                    // "search_sub_category" and whatever appendKeyHash returns for the "?" prefix;
                    // for example, a base of "B/" gives "B/search_sub_category" followed by that
                    // suffix.
                    url = AdManager.getInstance(activity).getLiveTvLink() + "search_sub_category" + activity.queryBuilder.appendKeyHash("?");
                } else {
                    url = "";
                }
            } else if (activity.type.equalsIgnoreCase("movie")) {
                if (AdManager.getInstance(activity).isMoviesEnabled()) {
                    url = AdManager.getInstance(activity).getMoviesLink() + "search_sub_category" + activity.queryBuilder.appendKeyHash("?");
                } else {
                    url = "";
                }
            } else if (activity.type.equalsIgnoreCase("series") && AdManager.getInstance(activity).isSeriesEnabled()) {
                url = AdManager.getInstance(activity).getSeriesLink() + "search_sub_category" + activity.queryBuilder.appendKeyHash("?");
            } else {
                url = "";
            }
            // The query text is the request's final argument, passed alongside the success and
            // error handlers bound to this activity.
            SignedApiRequest searchRequest = new SignedApiRequest(activity, Request.Method.POST, url, new CategoryResponseHandler(activity), new SearchErrorCallback(activity), text);
            ApplicationClass.getInstance().sendRequest(searchRequest, activity);
        } else {
            // The spinner is stopped here because pull-to-refresh may already have started it
            // before calling in.
            activity.swipeRefresh.setRefreshing(false);
            activity.errorText.setText(activity.getResources().getString(R.string.check_internet));
            activity.errorView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called before a search from the icon and from pull-to-refresh, but not from the keyboard
     * action path.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(
                Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake for as long as this activity's window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_search);

        queryBuilder = new KeyHashBuilder();

        backIcon = findViewById(R.id.back_icon);
        errorText = findViewById(R.id.error_text);
        errorView = findViewById(R.id.error_view);

        CardView retryButton = findViewById(R.id.retry);

        swipeRefresh = findViewById(R.id.swipe_refresh_layout);
        recyclerView = findViewById(R.id.recyclerView);
        searchView = findViewById(R.id.serch_view);
        // Sets the keyboard's action key to Done, which the editor listener below accepts as a
        // search trigger.
        searchView.setImeOptions(EditorInfo.IME_ACTION_DONE);

        searchView.requestFocus();

        Intent mIntent = getIntent();
        type = mIntent.getStringExtra("type");
        searchItem = findViewById(R.id.serch_iteam);
        searchIcon = findViewById(R.id.serch_icon);
        backIcon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finish();
            }
        });

        // Accepts Search, Done, or an Enter key-down. A query shorter than three characters
        // returns true, consuming the action so nothing else reacts to it. A valid query starts
        // the search and returns false, leaving the action to the field's default handling.
        searchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE ||
                        event.getAction() == KeyEvent.ACTION_DOWN &&
                                event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {

                    // Length is measured on the raw text without trimming, so "ab " with a
                    // trailing space counts as three characters and passes.
                    if (searchView.getText().toString().length() < 3) {
                        i.a.a.a.a(Search_Activity.this, "Minimum 3 Character Require For Search...").show();
                        return true;
                    }
                    searchText = searchView.getText().toString();
                    startSearch(Search_Activity.this,searchText);
                    return false;
                }
                return false;
            }
        });

        donate = findViewById(R.id.donate);

        // When the promo flag is on, the donate image plays the next gif url from AdManager and
        // opens the configured app id value as a link when tapped; otherwise the image is hidden
        // and has no click handler.
        if(AdManager.getInstance(this).isQurekaEnabled()){
            Glide.with(this).asGif().load(AdManager.getInstance(this).nextGifUrl()).into(donate);
            donate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = AdManager.getInstance(Search_Activity.this).qurekaAppId;

                    // Custom tab with a fixed toolbar color, opened in Chrome
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Bundle bundle = new Bundle();
                    // Under the custom-tabs protocol, the presence of the session extra, even with
                    // a null binder, is what marks a view intent as a custom tab request; the
                    // toolbar colour extra only applies once that is set.
                    bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(bundle);
                    intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", Color.parseColor("#3d51b9"));
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    e.d.a.c customTabsIntent = new e.d.a.c(intent, null);
                    customTabsIntent.a_4.setPackage("com.android.chrome");

                    customTabsIntent.a(Search_Activity.this, Uri.parse(url));

                }
            });
        }else {
            donate.setVisibility(View.GONE);
        }

        GridLayoutManager gridLayoutManager;
        // Two columns: ordinary results take one span each, so they sit side by side.
        gridLayoutManager = new GridLayoutManager(this, 2);
        // Ad rows span the full width of the grid
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                String id;
                // Looked up per position on every layout pass, so the span result follows whatever
                // the items list holds at that moment.
                id = items.get(position).id;
                if (id.equalsIgnoreCase("ads")) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Integer division drops any odd pixel; for example, a 1081 px wide display gives 540.
        itemWidth = displayMetrics.widthPixels / 2;
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new SearchAdapter();
        recyclerView.setAdapter(adapter);
        // Pull-to-refresh re-reads the field instead of reusing searchText, so it searches
        // whatever is typed now. With fewer than three characters, it shows the error view, stops
        // the spinner the gesture started and shows the minimum-length message.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                hideKeyboard(Search_Activity.this);
                searchText = searchView.getText().toString();
                errorView.setVisibility(View.GONE);
                // For example, "ab" has length 2 and is rejected, while "abc" passes and triggers
                // startSearch.
                if (searchText.length() >= 3 && searchText != null) {
                    startSearch(Search_Activity.this,searchText);
                } else {
                    errorView.setVisibility(View.VISIBLE);
                    swipeRefresh.setRefreshing(false);
                    i.a.a.a.a(Search_Activity.this, "Minimum 3 Character Require For Search...").show();
                }
            }
        });

        // Same check and flow as pull-to-refresh, triggered by the icon instead of the swipe
        // gesture; the spinner is only ever turned on here by startSearch.
        searchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(Search_Activity.this);
                searchText = searchView.getText().toString();
                errorView.setVisibility(View.GONE);
                if (searchText.length() >= 3 && searchText != null) {
                    startSearch(Search_Activity.this,searchText);
                } else {
                    errorView.setVisibility(View.VISIBLE);
                    swipeRefresh.setRefreshing(false);
                    i.a.a.a.a(Search_Activity.this, "Minimum 3 Character Require For Search...").show();
                }
            }
        });

    }

    /**
     * Reads the outer activity's items list directly rather than holding its own copy. View type
     * ADS_VIEW is used for rows whose id is "ads", and 0 for every other row.
     */
    public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        static final int ADS_VIEW = 1;

        @Override
        public int getItemViewType(int position) {
            // The comparison ignores case, so "ADS" or "Ads" also produce an ad row, matching the
            // span lookup's rule.
            if (items.get(position).id.equalsIgnoreCase("ads")) {
                return ADS_VIEW;
            } else {
                return 0;
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each view type inflates its own layout, so an ad holder is never handed a card
            // position, and the reverse never happens either.
            if (viewType == ADS_VIEW) {
                return new AdViewHolder(LayoutInflater.from(Search_Activity.this).inflate(R.layout.ads__sub_cat_video_iteam, parent, false));
            } else {
                return new CategoryViewHolder(LayoutInflater.from(Search_Activity.this).inflate(R.layout.cat_itemview, parent, false));
            }
        }


        /**
         * Wraps the inflated ad row and exposes the FrameLayout that AdManager fills with a native
         * ad on each bind.
         */
        public class AdViewHolder extends RecyclerView.ViewHolder {
            public FrameLayout adContainer;
            public AdViewHolder(View itemView) {
                super(itemView);
                adContainer = itemView.findViewById(R.id.ads);
            }
        }

        /**
         * Cards and ad rows are told apart by holder class rather than by view type; any holder
         * that is not a CategoryViewHolder is cast to AdViewHolder.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            if (holder instanceof CategoryViewHolder) {
                final CategoryViewHolder categoryHolder = (CategoryViewHolder) holder;
                // Height and width are reset on every bind because holders are recycled between
                // positions.
                ViewGroup.LayoutParams params = categoryHolder.mainView.getLayoutParams();
                params.height = itemWidth;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                categoryHolder.mainView.setLayoutParams(params);
                // The same image is loaded twice: a blurred copy goes into the background view,
                // and the plain copy goes into the thumbnail through the listener below.
                Glide.with(Search_Activity.this).load(items.get(position).image).transform(new BlurTransformation(Search_Activity.this))
                        .placeholder(R.drawable.default_image)
                        .into(categoryHolder.blur);
                Glide.with(Search_Activity.this).load(items.get(position).image).placeholder(R.drawable.default_image)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
                                try {
                                    categoryHolder.textOnImage.setText(items.get(position).name);
                                    categoryHolder.textOnImage.setSelected(true);
                                } catch (Exception e) {
                                }
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                try {
                                    // The bitmap is redrawn onto white so transparent areas show
                                    // white instead of the card colour. The cast fails for
                                    // non-bitmap drawables and the copy for hardware bitmaps; the
                                    // catch then lets the loader set the image as it is.
                                    Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                                    Bitmap newBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
                                    Canvas mCanvas = new Canvas(newBitmap);
                                    mCanvas.drawColor(Color.WHITE);
                                    mCanvas.drawBitmap(bitmap, 0, 0, null);
                                    categoryHolder.thumb.setImageBitmap(newBitmap);

                                    // Colours are extracted from the original bitmap in the
                                    // background, and the result is delivered to a
                                    // SearchPaletteListener holding this card's holder.
                                    Palette.generateAsync(bitmap, new SearchPaletteListener(categoryHolder));
                                } catch (Exception e) {
                                    return false;
                                }
                                // Returning true tells Glide the thumbnail has already been set,
                                // so it does not overwrite the white-backed copy with the original
                                // drawable.
                                return true;
                            }
                        }).into(categoryHolder.thumb);


                categoryHolder.title.setText(items.get(position).name);
                categoryHolder.title.setSelected(true);
                // Only the exact value "1", in any case, counts as live; any other value hides the
                // badge, and the field must be non-null for the comparison.
                if (items.get(position).live.equalsIgnoreCase("1")) {
                    categoryHolder.tvContainer.setVisibility(View.VISIBLE);
                    // The badge fades fully out over one second and, with reverse repeat, back in,
                    // blinking for as long as the view stays visible.
                    Animation animation = new AlphaAnimation(1, 0); // Change alpha from fully visible to invisible
                    animation.setDuration(1000); // duration - one second
                    animation.setStartOffset(20); // start animation 0.02 second
                    animation.setRepeatMode(Animation.REVERSE); // Reverse animation at the end so the button will be visible next time
                    animation.setRepeatCount(Animation.INFINITE); // Repeat animation infinitely
                    categoryHolder.tvContainer.startAnimation(animation);
                } else {
                    categoryHolder.tvContainer.setVisibility(View.GONE);
                }
                // Gives press feedback by scaling the card; it is set again on every bind,
                // replacing the listener from the holder's previous position.
                categoryHolder.mainCard.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        try {
                            // Presses shrink the card to 92% over 50 ms. Up and cancel restore
                            // full size; a move keeps the pressed scale.
                            if (MotionEvent.ACTION_DOWN == event.getAction()) {
                                categoryHolder.mainCard.clearAnimation();
                                categoryHolder.mainCard.animate().scaleX(0.92f).setDuration(50).start();
                                categoryHolder.mainCard.animate().scaleY(0.92f).setDuration(50).start();

                            } else if (MotionEvent.ACTION_UP == event.getAction()) {
                                categoryHolder.mainCard.clearAnimation();
                                categoryHolder.mainCard.animate().scaleX(1f).setDuration(50).start();
                                categoryHolder.mainCard.animate().scaleY(1f).setDuration(50).start();

                            } else if (MotionEvent.ACTION_MOVE == event.getAction()) {
                                // a move keeps the pressed scale
                            } else {
                                categoryHolder.mainCard.clearAnimation();
                                categoryHolder.mainCard.animate().scaleX(1f).setDuration(50).start();
                                categoryHolder.mainCard.animate().scaleY(1f).setDuration(50).start();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Returning false leaves the touch unconsumed, so the click listener below
                        // still receives the tap.
                        return false;
                    }
                });
                // A series opens the seasons screen, and every other type opens the video screen.
                // Both carry the item id, the type and the name, and they start only when the
                // interstitial's finish callback runs.
                categoryHolder.mainCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (type.equalsIgnoreCase("series")){
                            Intent intent = new Intent(Search_Activity.this, Serese_Seasons.class);
                            intent.putExtra("cat_id", items.get(position).id);
                            intent.putExtra("type", type);
                            intent.putExtra("cat_name", items.get(position).name);
                            // The intent is built first and started inside onFinished, so
                            // navigation waits until AdManager signals that the interstitial step
                            // is over.
                            AdManager.getInstance(Search_Activity.this).showInterstitial(Search_Activity.this, new AdManager.OnFinishedCallback() {
                                @Override
                                public void onFinished() {
                                    startActivity(intent);
                                }
                            });
                        }else {
                            Intent intent = new Intent(Search_Activity.this, videoactivity.class);
                            intent.putExtra("cat_id", items.get(position).id);
                            intent.putExtra("type", type);
                            intent.putExtra("cat_name", items.get(position).name);
                            AdManager.getInstance(Search_Activity.this).showInterstitial(Search_Activity.this, new AdManager.OnFinishedCallback() {
                                @Override
                                public void onFinished() {
                                    startActivity(intent);
                                }
                            });
                        }
                    }
                });

            } else {
                // Each bind asks AdManager to fill this row's container from its native ad
                // sequence. The network that supplies an ad calls the matching NativeSlot method,
                // which binds the ad into the container through a new NativeAdBinder, passing
                // false as the last flag.
                AdViewHolder adHolder = (AdViewHolder) holder;
                AdManager.getInstance(Search_Activity.this).loadNativeAdSequence(adHolder.adContainer, new NativeSlot() {
                    @Override
                    public void showStartAppNative(ArrayList<NativeAdDetails> startappNativeAdDetails, ViewGroup container) {
                        new NativeAdBinder(Search_Activity.this).bindStartAppNativeAd(startappNativeAdDetails, container, false);
                    }
                    @Override
                    public void showAdMobNative(com.google.android.gms.ads.nativead.NativeAd advertisement, ViewGroup container) {
                        new NativeAdBinder(Search_Activity.this).bindAdmobUnifiedAd(advertisement, container, false);
                    }
                    @Override
                    public void showFacebookNative(NativeAd nativeAd, ViewGroup container) {
                        new NativeAdBinder(Search_Activity.this).bindFacebookNativeAd(nativeAd, container, false);

                    }
                });
            }
        }


        /**
         * Looks up the card's child views once per inflated layout, so binds reuse these
         * references instead of searching the view tree each time.
         */
        public class CategoryViewHolder extends RecyclerView.ViewHolder {
            public ImageView thumb;
            public ImageView blur;
            public TextView title;
            public CardView mainCard;
            public LinearLayout tvContainer;
            public TextView textOnImage;
            public LinearLayout mainView;

            public CategoryViewHolder(View itemView) {
                super(itemView);
                this.thumb = itemView.findViewById(R.id.video_thumb);
                this.title = itemView.findViewById(R.id.title);
                this.mainCard = itemView.findViewById(R.id.main_card);
                RelativeLayout rel = itemView.findViewById(R.id.rel);
                tvContainer = itemView.findViewById(R.id.tv);
                textOnImage = itemView.findViewById(R.id.text_on_imge);
                mainView = itemView.findViewById(R.id.main_view);
                this.blur = itemView.findViewById(R.id.blure);


            }
        }


    }

}
