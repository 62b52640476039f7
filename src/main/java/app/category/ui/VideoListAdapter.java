/*
 * Fills a RecyclerView from a list of StreamDetails with three row kinds: a native-ad slot, a
 * video card, and a null entry drawn as a loading spinner. The constructor attaches
 * LoadMoreScrollListener, which reads isLoading and getSize and calls into the activity to fetch
 * further pages. removeNullItems later drops the spinner rows and clears isLoading so the next
 * scroll to the end can load again. Video cards are as tall as half the screen width and load
 * their image twice through Glide. They blink a live badge, shrink while pressed, and on click
 * pass a launch intent to an interstitial ad call.
 */
package app.category.ui;

import android.app.Activity;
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

import androidx.cardview.widget.CardView;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.ads.NativeAd;
import com.lanvolix.livecrickettv.R;
import com.lanvolix.livecrickettv.activity.Serese_Seasons;
import com.lanvolix.livecrickettv.activity.CategoryClickListener;
import com.lanvolix.livecrickettv.activity.videoactivity;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.wang.avi.AVLoadingIndicatorView;

import app.ads.AdManager;
import app.ads.NativeSlot;
import app.ads.NativeAdBinder;
import app.handlers.SubCatLaunchIntent;
import app.handlers.SubCatLaunchIntentAlt;
import app.stream.launch.StreamDetails;

import java.util.ArrayList;
import java.util.List;

public class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    public Activity activity;
    public List<StreamDetails> items;
    /**
     * Never called through this interface. The scroll listener casts it to LoadMoreHandler, and
     * while it stays null the list never pages.
     */
    public LoadMoreListener loadMoreListener;
    /**
     * Taps do nothing while this is null. When set, it must be a CategoryClickListener, because
     * the click handler casts it.
     */
    public ItemClickListener clickListener;
    /**
     * True from the moment a page is requested until removeNullItems runs, which keeps the scroll
     * listener from asking twice.
     */
    public boolean isLoading;
    /**
     * Half the screen width in pixels, used as every video card's height. For example, a 1080 px
     * wide screen gives 540.
     */
    public int imageWidth;

    /**
     * Paging only works when the RecyclerView already has a LinearLayoutManager (or a subclass
     * such as GridLayoutManager) at construction time. Otherwise no scroll listener is added.
     */
    public VideoListAdapter(final Activity activity, RecyclerView recyclerView, List<StreamDetails> items) {
        this.items = items;
        this.activity = activity;
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

            recyclerView.addOnScrollListener(new LoadMoreScrollListener(this, layoutManager));
        }
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        imageWidth = metrics.widthPixels;
        // Integer division, so an odd width such as 1081 px also gives 540.
        imageWidth = imageWidth / 2;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // View types: 3 is an ad row, marked by an id of "ads" in any case; 1 is a normal video;
        // 2 is a null entry and shows the loading spinner.
        if(items != null) {
            if(items.get(position)!= null && items.get(position).id.equalsIgnoreCase("ads")){
                return   3;
            }else if(items.get(position)!= null){
                return   1;
            }
        }
        return 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than 1 or 3, which here means only 2, gets the loading row.
        if (viewType == 1) {
            View itemView = LayoutInflater.from(activity)
                    .inflate(R.layout.cat_itemview, parent, false);

            return new VideoViewHolder(itemView);
        }else if(viewType ==3){
            View v = LayoutInflater.from(activity).inflate(R.layout.ads__sub_cat_video_iteam, parent, false);
            return new AdViewHolder(v);
        }
        else {

            View v = LayoutInflater.from(activity).inflate(R.layout.item_loading, parent, false);
            return new LoadingViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof  AdViewHolder) {
            final AdViewHolder adHolder = (AdViewHolder) holder;
            // Each bind of an ad row starts a fresh ad request into this row's container. The
            // NativeSlot callbacks pick the binder that matches whichever ad network answered.
            AdManager.getInstance(activity).loadNativeAdSequence(adHolder.adContainer, new NativeSlot() {
                @Override
                public void showStartAppNative(ArrayList<NativeAdDetails> nativeAds, ViewGroup adContainer) {
                    NativeAdBinder binder = new NativeAdBinder(activity);
                    binder.bindStartAppNativeAd(nativeAds, adContainer, false);
                }

                @Override
                public void showAdMobNative(com.google.android.gms.ads.nativead.NativeAd googleNativeAd, ViewGroup adContainer) {
                    new NativeAdBinder(activity).bindAdmobUnifiedAd(googleNativeAd, adContainer, false);
                }

                @Override
                public void showFacebookNative(NativeAd fbNativeAd, ViewGroup adContainer) {
                    new NativeAdBinder(activity).bindFacebookNativeAd(fbNativeAd, adContainer, false);
                }



            });

        }
        else if (holder instanceof VideoViewHolder) {
            final VideoViewHolder videoHolder = (VideoViewHolder) holder;
            ViewGroup.LayoutParams params = videoHolder.container.getLayoutParams();
            // The container is forced square-ish to half the screen width, so card height does not
            // depend on the image's own size.
            params.height = imageWidth;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            videoHolder.container.setLayoutParams(params);
            // The same image is loaded twice: once blurred into the background and once, through
            // the listener below, into the thumbnail. A recycled holder drops an earlier
            // failure's overlay text first.
            videoHolder.overlayText.setText("");
            Glide.with(activity).load(items.get(position).image).transform(new BlurTransformation(activity)).placeholder(R.drawable.default_image).into(videoHolder.blurredBackground);
            Glide.with(activity).load(items.get(position).image).placeholder(R.drawable.default_image).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                    // On failure the item's name is written over the placeholder so the card is
                    // still identifiable. Errors here are ignored so the failure path always
                    // completes.
                    try{

                        videoHolder.overlayText.setText(items.get(position).name);
                        videoHolder.overlayText.setSelected(true);
                    }catch (Exception e1){

                    }
                    // False lets Glide finish the failure on the target in its usual way.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                    // The image is drawn onto a white canvas so transparent areas show white, not
                    // the card behind. The cast assumes a BitmapDrawable; any other drawable
                    // throws, and the loader then sets it as it is.
                    try{
                        Bitmap image = ((BitmapDrawable) resource).getBitmap();
                        // A new bitmap of the same size and config is needed because the decoded
                        // bitmap may be immutable, and drawing white first puts a white backing
                        // under any transparency.
                        Bitmap mutableBitmap = Bitmap.createBitmap(image.getWidth(), image.getHeight(), image.getConfig());
                        Canvas canvas = new Canvas(mutableBitmap);
                        canvas.drawColor(Color.WHITE);
                        canvas.drawBitmap(image, 0, 0, null);
                        videoHolder.thumbnail.setImageBitmap(mutableBitmap);
                        // Colour extraction runs in the background on the original bitmap and
                        // reports to SliderPaletteListener with this holder.
                        Palette.generateAsync(image, new SliderPaletteListener(videoHolder));
                    }catch (Exception e){
                        return false;
                    }

                    // True tells Glide the resource was handled, so it does not replace the
                    // white-backed copy with the original drawable.
                    return true;
                }
            }).into(videoHolder.thumbnail);
            videoHolder.titleText.setText(items.get(position).name);
            // Selecting the view is what lets a TextView with marquee ellipsizing scroll; whether
            // it does depends on the layout.
            videoHolder.titleText.setSelected(true);

            // A live value of "1" marks a live stream. The badge then blinks for ever by fading
            // between full and zero alpha each second.
            if(items.get(position).live.equalsIgnoreCase("1")){
                videoHolder.liveIndicator.setVisibility(View.VISIBLE);
                Animation anim = new AlphaAnimation(1.0f, 0.0f);
                anim.setDuration(1000); //You can manage the blinking time with this parameter
                anim.setStartOffset(20);
                anim.setRepeatMode(Animation.REVERSE);
                anim.setRepeatCount(Animation.INFINITE);
                videoHolder.liveIndicator.startAnimation(anim);

            }else{
                // The badge is hidden but any blink animation started on an earlier bind is not
                // cleared here.
                videoHolder.liveIndicator.setVisibility(View.GONE);
            }
            // Pressing shrinks the card to 92% over 50 ms. Lifting, cancelling or any other action
            // restores full size, while moving keeps the current scale.
            videoHolder.cardView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    try {
                        // among motion ACTION constants, 4 that are required :
                        //  MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP and
                        //  MotionEvent.ACTION_CANCEL

                        if (MotionEvent.ACTION_DOWN == event.getAction()) {
                            videoHolder.cardView.clearAnimation();
                            videoHolder.cardView.animate().scaleX(0.92f).setDuration(50).start();
                            videoHolder.cardView.animate().scaleY(0.92f).setDuration(50).start();
                        } else if (MotionEvent.ACTION_UP == event.getAction()) { // set to normal
                            videoHolder.cardView.clearAnimation();
                            videoHolder.cardView.animate().scaleX(1f).setDuration(50).start();
                            videoHolder.cardView.animate().scaleY(1f).setDuration(50).start();
                        } else if (MotionEvent.ACTION_MOVE == event.getAction()) {
                            // keep the current scale while moving
                        } else {
                            videoHolder.cardView.clearAnimation();
                            videoHolder.cardView.animate().scaleX(1f).setDuration(50).start();
                            videoHolder.cardView.animate().scaleY(1f).setDuration(50).start();
                        }
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                    // False leaves the event unconsumed, so the click listener below still
                    // receives the tap.
                    return false;
                }
            });


            // position is the one captured at bind time. The activity's type decides the screen:
            // "series" in any case opens Serese_Seasons, anything else opens videoactivity. Both
            // intents carry cat_id, type and cat_name, and are handed to showInterstitial wrapped
            // in SubCatLaunchIntent or SubCatLaunchIntentAlt.
            videoHolder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        StreamDetails item = items.get(position);
                        CategoryClickListener listener = (CategoryClickListener) clickListener;
                        if (listener.activity.type.equalsIgnoreCase("series")) {
                            Intent intent = new Intent(listener.activity, Serese_Seasons.class);
                            intent.putExtra("cat_id", item.id);
                            intent.putExtra("type", listener.activity.type);
                            intent.putExtra("cat_name", item.name);
                            AdManager.getInstance(listener.activity).showInterstitial(listener.activity, new SubCatLaunchIntent(listener, intent));
                        } else {
                            Intent intent = new Intent(listener.activity, videoactivity.class);
                            intent.putExtra("cat_id", item.id);
                            intent.putExtra("type", listener.activity.type);
                            intent.putExtra("cat_name", item.name);
                            AdManager.getInstance(listener.activity).showInterstitial(listener.activity, new SubCatLaunchIntentAlt(listener, intent));
                        }
                    }
                }
            });

        }
    }

    /**
     * Inner class holding the frame that the ad loader fills for rows whose id is "ads".
     */
    public class AdViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout adContainer;

        public AdViewHolder(View view) {
            super(view);
            adContainer = view.findViewById(R.id.ads);
        }
    }

    

    /**
     * Row for null entries. It binds no data, and onBindViewHolder leaves it untouched.
     */
    public static class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View itemView) {
            super(itemView);
            AVLoadingIndicatorView progressBar = itemView.findViewById(R.id.progressBar);
        }
    }

    /**
     * Same count as getItemCount. The scroll listener uses it to spot when the last row is
     * visible.
     */
    public int getSize() {
        return items.size();
    }

    /**
     * Clears isLoading first, so paging is re-enabled even when no null entry is found.
     */
    public void removeNullItems() {
        isLoading = false;
        for (int i = 0; i < getSize(); i++) {
            if (items.get(i) == null) {
                items.remove(i);
                // Notifying each removal individually lets the RecyclerView animate the spinner
                // row out instead of redrawing the whole list.
                notifyItemRemoved(i);
            }
        }
    }



    /**
     * container is the view resized to imageWidth on bind, overlayText shows the name when the
     * image fails, and liveIndicator is the blinking live badge.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public ImageView blurredBackground;
        public TextView titleText;
        public CardView cardView;
        public TextView overlayText;
        public LinearLayout liveIndicator;
        public LinearLayout container;

        public VideoViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.video_thumb);
            titleText = this.itemView.findViewById(R.id.title);
            cardView = this.itemView.findViewById(R.id.main_card);
            RelativeLayout relativeLayout = this.itemView.findViewById(R.id.rel);
            liveIndicator =this.itemView.findViewById(R.id.tv);
            overlayText = this.itemView.findViewById(R.id.text_on_imge);
            container = this.itemView.findViewById(R.id.main_view);
            blurredBackground = this.itemView.findViewById(R.id.blure);

        }
    }

    /**
     * Empty marker type. The only use casts it to LoadMoreHandler to reach the activity.
     */
    public interface LoadMoreListener {
    }

    /**
     * Empty marker type. The click handler casts it to CategoryClickListener to reach the activity
     * and its type.
     */
    public interface ItemClickListener {
    }
}
