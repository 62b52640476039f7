/*
 * Binds a list of video items to a RecyclerView of video cards, native ad rows and loading rows.
 * getItemViewType maps each item to a numeric type, onCreateViewHolder inflates the matching
 * layout and onBindViewHolder fills it. Null items stand for loading placeholders. Tapping a card
 * sends the item, chosen by its type or its headers field, to a player activity behind an
 * interstitial, or to an API lookup first. The constructor attaches a LoadMoreScrollListener2,
 * which shares the loading flag and item list with the owning activity to page in more items.
 */
package app.category.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.ads.NativeAd;
import com.lanvolix.livecrickettv.ApplicationClass;
import com.lanvolix.livecrickettv.LiveCricetStramingMyVideoPlayer.LiveCricetStramingMyVideoPlayer;
import com.lanvolix.livecrickettv.LiveCricetStramingMyVideoPlayer.LiveCricetStramingMyVideoPlayerADblocker;
import com.lanvolix.livecrickettv.LiveCricetStramingMyVideoPlayer.LiveCricetStramingMyVideoPlayerEmbeded;
import com.lanvolix.livecrickettv.LiveCricetStramingMyVideoPlayer.LiveCricetStramingMyVideoPlayerMP4;
import com.lanvolix.livecrickettv.LiveCricetStramingMyVideoPlayer.LiveCricetStramingMyVideoPlayerMPD;
import com.lanvolix.livecrickettv.LiveCricetStramingMyVideoPlayer.LiveCricetStramingMyVideoPlayerYoutube;
import com.lanvolix.livecrickettv.R;
import com.lanvolix.livecrickettv.activity.videoactivity;
import com.lanvolix.livecrickettv.activity.VideoActivityListener;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.wang.avi.AVLoadingIndicatorView;

import app.ads.AdManager;
import app.ads.NativeSlot;
import app.ads.NativeAdBinder;
import app.handlers.BrowserPlayerStarter;
import app.handlers.ChromeCustomTabLauncher;
import app.handlers.EmbeddedPlayerStarter;
import app.handlers.M3u8PlayerStarter;
import app.handlers.Mp4PlayerStarter;
import app.handlers.MpdPlayerStarter;
import app.handlers.YoutubePlayerStarter;
import app.stream.launch.ApiRequestFlow;
import app.stream.launch.DismissErrorListener;
import app.stream.launch.EmptyBodyRequest;
import app.stream.launch.EmptyParamsRequest;
import app.stream.launch.ErrorToastListener;
import app.stream.launch.PlayerChoiceListener;
import app.stream.launch.SonyLivRequester;
import app.stream.launch.StreamLauncher;
import app.stream.launch.VideoItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VideoListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * True while a page load is pending. LoadMoreScrollListener2 sets it and removeNullItems
     * clears it, and the scroll listener checks it before starting another load.
     */
    public boolean loading;
    /**
     * The scroll listener only null-checks this and casts it to reach the activity; it does not
     * call onLoadMore.
     */
    public OnLoadMoreListener loadMoreListener;
    /**
     * Chooses the ad row layout: "series", in any case, gets its own variant. It must be non-null
     * when an ad row is created.
     */
    public String category;
    /**
     * Null entries mark loading rows. The list is held by reference, so removals made here are
     * also seen by whoever passed it in.
     */
    public List<VideoItem> items;
    /**
     * When set, this must be a VideoActivityListener, because the click handler casts it to reach
     * the activity. When it is null, taps do nothing.
     */
    public OnItemClickListener itemClickListener;
    /**
     * Half the display width in pixels, used as every video card's height; for example, a 1080 px
     * wide screen gives 540 px high cards.
     */
    public final int cardWidth;
    public Activity activity;

    /**
     * The scroll listener is attached only if the RecyclerView already has a LinearLayoutManager.
     * The layout manager must therefore be set before this constructor runs, or paging never
     * triggers.
     */
    public VideoListAdapter2(Activity activity, RecyclerView recyclerView, List<VideoItem> items, String category) {
        this.category = category;

        this.items = items;
        this.activity = activity;

        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView
                    .addOnScrollListener(new LoadMoreScrollListener2(this, linearLayoutManager));
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // The display size is read once here, so cardWidth stays fixed for the adapter's lifetime.
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        cardWidth = displayMetrics.widthPixels / 2;


    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 3 for an item whose kind equals "ads" in any case, 1 for any other non-null
        // item, and 2 for a null placeholder. onCreateViewHolder depends on these exact codes, and
        // a non-null item must have a non-null kind.
        if (items != null) {
            if (items.get(position) != null) {
                if (items.get(position) != null && items.get(position).kind.equalsIgnoreCase("ads")) {
                    return 3;
                } else if (items.get(position) != null) {
                    return 1;
                }
            }
            return 2;
        }
        return 2;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof VideoViewHolder) {
            final VideoViewHolder viewHolder = (VideoViewHolder) holder;
            ViewGroup.LayoutParams layoutParams = viewHolder.mainLayout.getLayoutParams();
            // The height is forced in code, so each card is exactly half the screen width high
            // whatever the layout XML says.
            layoutParams.height = cardWidth;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            viewHolder.mainLayout.setLayoutParams(layoutParams);


            // The blurred copy of the thumbnail fills the card background. The sharp copy is
            // loaded separately below. A recycled holder drops an earlier failure's overlay text
            // first.
            viewHolder.overlayText.setText("");
            Glide.with(activity).load(items.get(position).thumbnail).transform(new BlurTransformation(activity)).placeholder(R.drawable.default_image).into(viewHolder.blurImage);


            // A second load goes into the visible thumbnail, with a listener that handles success
            // and failure itself.
            Glide.with(activity).load(items.get(position).thumbnail).placeholder(R.drawable.default_image).listener(
                    new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // On failure the title is written over the placeholder, and
                            // setSelected lets a marquee-configured TextView scroll it. Exceptions
                            // here, for example from a position no longer in the list, are
                            // ignored.
                            try {
                                viewHolder.overlayText.setText(items.get(position).title);
                                viewHolder.overlayText.setSelected(true);
                            } catch (Exception f) {

                            }
                            // Returning false lets the loader show its placeholder or error
                            // drawable as usual.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // The bitmap is redrawn onto a white canvas so that transparent areas
                            // of the thumbnail show white, not black. The copy keeps the source
                            // size and config. Palette colours are then taken from this copy.
                            // Returning true means this code sets the image itself. Any
                            // non-BitmapDrawable ends in the catch, and the loader then sets it as
                            // it is.
                            try {

                                Bitmap image = ((BitmapDrawable)
                                        resource).getBitmap();
                                Bitmap bitmap = Bitmap.createBitmap(image.getWidth(), image.getHeight(), image.getConfig());//creates a new bitmap in reference to the passed one
                                Canvas canvas = new Canvas(bitmap);
                                canvas.drawColor(Color.WHITE);
                                canvas.drawBitmap(image, 0, 0, null);

                                viewHolder.thumbnail.setImageBitmap(bitmap);
                                // Colour extraction runs asynchronously. The result goes to
                                // PaletteColorListener, which gets this holder through
                                // CardHolderRef, so it arrives after binding has returned.
                                Palette.generateAsync(bitmap, new PaletteColorListener(new CardHolderRef(viewHolder)));

                            } catch (Exception e) {
                                return false;
                            }
                            return true;
                        }
                    }
            ).into(viewHolder.thumbnail);
            viewHolder.titleView.setText(items.get(position).title);
            viewHolder.titleView.setSelected(true);


            // live is compared as the string "1". Any other value, such as "0", hides the badge,
            // and the value must be non-null.
            if (items.get(position).live.equalsIgnoreCase("1")) {
                viewHolder.liveBadge.setVisibility(View.VISIBLE);

                // Fades the badge from opaque to transparent over 1000 ms and back again,
                // endlessly, after a 20 ms start delay, so it blinks.
                Animation anim = new AlphaAnimation(1.0f, 0.0f);

                anim.setDuration(1000);//You can manage the blinking time with this parameter
                anim.setStartOffset(20);
                anim.setRepeatMode(Animation.REVERSE);
                anim.setRepeatCount(Animation.INFINITE);
                viewHolder.liveBadge.startAnimation(anim);

            } else {
                // Hidden explicitly because a recycled holder may still show the badge from an
                // earlier live item.
                viewHolder.liveBadge.setVisibility(View.GONE);
            }
            // Press feedback: ACTION_DOWN scales the card to 92% over 50 ms, and release scales it
            // back to full size.
            viewHolder.cardView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    try {
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:

                                viewHolder.cardView.clearAnimation();
                                viewHolder.cardView.animate().scaleX(0.92f).setDuration(50).start();
                                viewHolder.cardView.animate().scaleY(0.92f).setDuration(50).start();
                                break;


                            case MotionEvent.ACTION_UP:
                                viewHolder.cardView.clearAnimation();
                                viewHolder.cardView.animate().scaleX(1f).setDuration(50).start();
                                viewHolder.cardView.animate().scaleY(1f).setDuration(50).start();
                                break;
                            default:
                                // ACTION_MOVE keeps the pressed scale. Any other action, such as
                                // ACTION_CANCEL, restores full size, so a cancelled press does not
                                // leave the card shrunk.
                                if (MotionEvent.ACTION_MOVE == event.getAction()) {

                                } else {

                                    viewHolder.cardView.clearAnimation();
                                    viewHolder.cardView.animate().scaleX(1f).setDuration(50).start();
                                    viewHolder.cardView.animate().scaleY(1f).setDuration(50).start();

                                }
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    // Returning false leaves the event unconsumed, so the click listener below
                    // still receives the tap.
                    return false;
                }
            });

            // The handler uses the position captured at bind time, so it reads whatever item sits
            // at that index when the tap happens.
            viewHolder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VideoListAdapter2 adapter = VideoListAdapter2.this;
                    OnItemClickListener listener = adapter.itemClickListener;
                    if (listener != null) {
                        VideoItem item = adapter.items.get(position);
                        VideoActivityListener activityListener = (VideoActivityListener) listener;
                        // Opens the player matching the stream type, after an interstitial ad
                        if (item.type.equalsIgnoreCase("MPD")) {
                            // MPD is checked before headers, so an MPD item passes its headers
                            // along as the mpd_heders extra and never goes through the API lookup
                            // below.
                            Intent intent = new Intent(activityListener.videoActivity, LiveCricetStramingMyVideoPlayerMPD.class);
                            intent.putExtra("title", item.title);
                            intent.putExtra("url", item.url);
                            intent.putExtra("uagent", item.userAgent);
                            intent.putExtra("seekplayer", item.seekPlayer);
                            intent.putExtra("mpd_heders", item.headers);
                            intent.putExtra("adtime", item.adTime);
                            AdManager.getInstance(activityListener.videoActivity).showInterstitialOrSkip(activityListener.videoActivity, true, new MpdPlayerStarter(activityListener, intent));
                        } else if (!item.headers.equalsIgnoreCase("")) {
                            // Stream links must first be resolved through one or two API requests
                            StreamLauncher launcher = new StreamLauncher();
                            videoactivity videoActivity = activityListener.videoActivity;
                            // A dialog that cannot be cancelled blocks the screen. It is handed to
                            // the response and error listeners, and the branches that send no
                            // request dismiss it directly.
                            Dialog dialog = new Dialog(videoActivity);
                            dialog.setContentView(R.layout.loading_video);
                            dialog.setCancelable(false);
                            dialog.show();
                            // Headers holds one or two comma-separated URLs. One URL goes to a
                            // single request whose response picks the player. Two URLs start a
                            // chained flow that begins with the first one. Any other count, or no
                            // connection, sends no request and closes the dialog.
                            ArrayList<String> list = new ArrayList<>(Arrays.asList(item.headers.split(",")));
                            if (list.size() == 1) {
                                if (launcher.isNetworkAvailable(videoActivity)) {
                                    // With one URL, the whole headers string is the request URL.
                                    // PlayerChoiceListener gets the item and the dialog so it can
                                    // pick a player from the response.
                                    EmptyBodyRequest request = new EmptyBodyRequest(launcher, Request.Method.GET, item.headers,
                                            new PlayerChoiceListener(launcher, dialog, item, videoActivity),
                                            new DismissErrorListener(launcher, dialog, videoActivity));
                                    ApplicationClass.getInstance().sendRequest(request, videoActivity);
                                } else {
                                    dialog.dismiss();
                                }
                            } else if (list.size() == 2 && launcher.isNetworkAvailable(videoActivity)) {
                                // Only the first URL is requested here. ApiRequestFlow receives
                                // the whole list so it can go on to the second. For example,
                                // "u1,u2" requests u1 first.
                                EmptyParamsRequest request = new EmptyParamsRequest(launcher, Request.Method.GET, list.get(0),
                                        new ApiRequestFlow(launcher, list, dialog, item, videoActivity),
                                        new ErrorToastListener(launcher, dialog, videoActivity));
                                ApplicationClass.getInstance().sendRequest(request, videoActivity);
                            } else {
                                dialog.dismiss();
                            }
                        } else if (item.type.equalsIgnoreCase("M3U8")) {
                            Intent intent = new Intent(activityListener.videoActivity, LiveCricetStramingMyVideoPlayer.class);
                            intent.putExtra("title", item.title);
                            intent.putExtra("url", item.url);
                            intent.putExtra("uagent", item.userAgent);
                            intent.putExtra("seekplayer", item.seekPlayer);
                            intent.putExtra("adtime", item.adTime);
                            AdManager.getInstance(activityListener.videoActivity).showInterstitialOrSkip(activityListener.videoActivity, true, new M3u8PlayerStarter(activityListener, intent));
                        } else if (item.type.equalsIgnoreCase("MP4")) {
                            Intent intent = new Intent(activityListener.videoActivity, LiveCricetStramingMyVideoPlayerMP4.class);
                            intent.putExtra("title", item.title);
                            intent.putExtra("url", item.url);
                            intent.putExtra("uagent", item.userAgent);
                            intent.putExtra("seekplayer", item.seekPlayer);
                            intent.putExtra("adtime", item.adTime);
                            AdManager.getInstance(activityListener.videoActivity).showInterstitialOrSkip(activityListener.videoActivity, true, new Mp4PlayerStarter(activityListener, intent));
                        } else if (item.type.equalsIgnoreCase("BROWSER")) {
                            Intent intent = new Intent(activityListener.videoActivity, LiveCricetStramingMyVideoPlayerADblocker.class);
                            intent.putExtra("title", item.title);
                            intent.putExtra("url", item.url);
                            intent.putExtra("uagent", item.userAgent);
                            intent.putExtra("seekplayer", item.seekPlayer);
                            intent.putExtra("adtime", item.adTime);
                            AdManager.getInstance(activityListener.videoActivity).showInterstitialOrSkip(activityListener.videoActivity, true, new BrowserPlayerStarter(activityListener, intent));
                        } else if (item.type.equalsIgnoreCase("CHROMETAB")) {
                            // This branch passes the item itself rather than an intent, and the
                            // launcher opens the link once the interstitial step is done.
                            AdManager.getInstance(activityListener.videoActivity).showInterstitialOrSkip(activityListener.videoActivity, true, new ChromeCustomTabLauncher(activityListener, item));
                        } else if (item.type.equalsIgnoreCase("LIV")) {
                            // This type goes straight to a request, with no interstitial shown
                            // here.
                            new SonyLivRequester().requestVideo(item, activityListener.videoActivity);
                        } else if (item.type.equalsIgnoreCase("YOUTUBE")) {
                            Intent intent = new Intent(activityListener.videoActivity, LiveCricetStramingMyVideoPlayerYoutube.class);
                            intent.putExtra("title", item.title);
                            intent.putExtra("url", item.url);
                            intent.putExtra("uagent", item.userAgent);
                            intent.putExtra("seekplayer", item.seekPlayer);
                            intent.putExtra("adtime", item.adTime);
                            AdManager.getInstance(activityListener.videoActivity).showInterstitialOrSkip(activityListener.videoActivity, true, new YoutubePlayerStarter(activityListener, intent));
                        } else if (item.type.equalsIgnoreCase("EMBEDED")) {
                            Intent intent = new Intent(activityListener.videoActivity, LiveCricetStramingMyVideoPlayerEmbeded.class);
                            intent.putExtra("title", item.title);
                            intent.putExtra("url", item.url);
                            intent.putExtra("uagent", item.userAgent);
                            intent.putExtra("seekplayer", item.seekPlayer);
                            intent.putExtra("adtime", item.adTime);
                            AdManager.getInstance(activityListener.videoActivity).showInterstitialOrSkip(activityListener.videoActivity, true, new EmbeddedPlayerStarter(activityListener, intent));
                        }
                    }
                }
            });
        } else if (holder instanceof AdViewHolder) {
            final AdViewHolder adHolder = (AdViewHolder) holder;
            // Each bind starts a native ad load for this holder's container. The provider that
            // returns an ad calls the matching method below, which binds that ad into the
            // container.
            AdManager.getInstance(activity).loadNativeAdSequence(adHolder.adContainer, new NativeSlot() {
                @Override
                public void showStartAppNative(ArrayList<NativeAdDetails> ads, ViewGroup container) {
                    new NativeAdBinder(activity).bindStartAppNativeAd(ads, container, false);
                }

                @Override
                public void showAdMobNative(com.google.android.gms.ads.nativead.NativeAd ad, ViewGroup container) {
                    new NativeAdBinder(activity).bindAdmobUnifiedAd(ad, container, false);
                }

                @Override
                public void showFacebookNative(NativeAd ad, ViewGroup container) {
                    new NativeAdBinder(activity).bindFacebookNativeAd(ad, container, false);
                }
            });
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent, int viewType) {
        View view;


        // Type 1 inflates the video card and type 3 inflates an ad row. Any other code, which in
        // practice is 2, inflates the loading spinner row.
        if (viewType == 1) {
            view = LayoutInflater.from(activity)
                    .inflate(R.layout.video_itemview_serese, parent, false);
            return new VideoViewHolder(view);
        } else if (viewType == 3) {

            // Ad rows in the "series" category use a separate layout; every other category shares
            // one.
            if (category.equalsIgnoreCase("series")) {
                view = LayoutInflater.from(activity)
                        .inflate(R.layout.ads_video_iteam_serese, parent, false);
                return new AdViewHolder(view);
            } else {

                view = LayoutInflater.from(activity)
                        .inflate(R.layout.ads_video_iteam, parent, false);
                return new AdViewHolder(view);

            }
        } else {

            view = LayoutInflater.from(activity)
                    .inflate(R.layout.item_loading, parent, false);
            return new LoadingViewHolder(view);
        }
    }

    /**
     * Returns the same count as getItemCount. The scroll listener and removeNullItems use it.
     */
    public int getSize() {
        return items.size();
    }

    /**
     * Clears the loading flag and removes the null placeholders, notifying each removal so the
     * spinner row animates out. The loop calls getSize on every pass because each removal shortens
     * the list.
     */
    public void removeNullItems() {
        loading = false;
        for (int i = 0; i < getSize(); i++) {
            if (items.get(i) == null) {
                items.remove(i);
                notifyItemRemoved(i);
            }
        }
    }


    /**
     * Holds the card's views, looked up once when the layout is inflated so that binding does not
     * search for them again. overlayText shows the title only when the thumbnail fails to load.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public ImageView thumbnail;
        public CardView cardView;
        public ImageView blurImage;
        public LinearLayout mainLayout;
        public LinearLayout liveBadge;
        public TextView overlayText;
        public VideoViewHolder(View itemView) {
            super(itemView);

            thumbnail = itemView.findViewById(R.id.video_thumb);
            titleView = itemView.findViewById(R.id.title);


            cardView = itemView.findViewById(R.id.main_card);
            RelativeLayout relImageView = itemView.findViewById(R.id.rel);


            liveBadge = itemView.findViewById(R.id.tv);


            overlayText = itemView.findViewById(R.id.text_on_imge);
            blurImage = itemView.findViewById(R.id.blur);
            mainLayout = itemView.findViewById(R.id.main_view);


        }
    }

    /**
     * Holds only the container that native ads are bound into.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout adContainer;

        public AdViewHolder(View itemView) {
            super(itemView);
            adContainer = itemView.findViewById(R.id.ads);
        }
    }


    /**
     * Row shown for null placeholders. It is static because it uses nothing from the adapter.
     */
    public static class LoadingViewHolder extends RecyclerView.ViewHolder {

        public LoadingViewHolder(View itemView) {
            super(itemView);
            AVLoadingIndicatorView progressBar = itemView.findViewById(R.id.progressBar);

        }
    }

    /**
     * The stored instance must be a VideoActivityLoadMoreListener, because LoadMoreScrollListener2
     * casts it to reach the activity.
     */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /**
     * Declares no methods. It only types the stored listener, which the click handler casts to
     * VideoActivityListener to reach the activity.
     */
    public interface OnItemClickListener {

    }

}
