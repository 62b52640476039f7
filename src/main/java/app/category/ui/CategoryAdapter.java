/*
 * Binds category tiles and native ad cells into a grid. getItemViewType picks type 1 for ad rows
 * and 0 for tiles, onCreateViewHolder inflates the matching layout, and onBindViewHolder either
 * fills a tile or asks AdManager to load a native ad into the cell. A tile loads its image twice
 * through Glide, once blurred as a background and once sharp, and the sharp load's listener starts
 * a palette step whose ThumbnailPaletteListener tints the background. Tapping a tile shows an
 * interstitial and only then opens the search or sub-category screen with the item's id, its name
 * and the adapter's type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.ads.NativeAd;
import com.lanvolix.livecrickettv.R;
import com.lanvolix.livecrickettv.activity.Search_Activity;
import com.lanvolix.livecrickettv.activity.ThopTV_ActSubCat;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;

import app.ads.AdManager;
import app.ads.NativeSlot;
import app.ads.NativeAdBinder;
import app.stream.launch.StreamDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid adapter for category tiles, with native ad cells mixed in; an item whose id equals "ads"
 * (case ignored) becomes an ad cell instead of a tile.
 */
public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	
	/**
	 * Backing list. Positions index it directly, and the constructor replaces this empty default
	 * with the caller's list.
	 */
	public List<StreamDetails> items = new ArrayList<>();
	
	/**
	 * Content type, passed through unchanged as the "type" extra of every screen a tile opens.
	 */
	public String type;
	
	public Activity activity;
	
	/**
	 * Half the display width in pixels, read once at construction. On a 1080-pixel-wide screen it
	 * is 540, which becomes every tile's height.
	 */
	public int halfWidth;
	
	public CategoryAdapter(Activity activity, List<StreamDetails> items, String type) {
		this.activity = activity;
		this.items = items;
		this.type = type;
		
		DisplayMetrics displayMetrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		halfWidth = displayMetrics.widthPixels / 2;
	}
	
	@Override
	public int getItemCount() {
		return items.size();
	}
	
	@Override
	public int getItemViewType(int position) {
		// The match ignores case, so "ADS" or "Ads" also yield an ad cell. A null id would throw
		// here.
		if (this.items.get(position).id.equalsIgnoreCase("ads")) {
			return 1;
		} else {
			return 0;
		}
	}
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Type 1 comes only from getItemViewType's ads check. Every other type gets a category
		// tile.
		if (viewType == 1) {
			View view = LayoutInflater.from(activity).inflate(R.layout.ads__sub_cat_video_iteam, parent, false);
			return new AdViewHolder(view);
		}
		
		View view = LayoutInflater.from(activity).inflate(R.layout.cat_itemview, parent, false);
		return new CategoryViewHolder(view);
	}
	
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
		// Only an AdViewHolder can reach the else branch, since onCreateViewHolder creates just
		// these two holder types.
		if (holder instanceof CategoryViewHolder) {
			final CategoryViewHolder categoryHolder = (CategoryViewHolder) holder;
			
			// Height is set to half the screen width and width to MATCH_PARENT, so a
			// tile fills its column and stays square in a two-column grid.
			ViewGroup.LayoutParams layoutParams = categoryHolder.mainView.getLayoutParams();
			layoutParams.height = halfWidth;
			layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
			categoryHolder.mainView.setLayoutParams(layoutParams);
			
			// The "search" id, in any case, turns the tile into a fixed search entry: a generic
			// blurred background and the search drawable replace the item's own image, and the
			// title is fixed.
			if (this.items.get(position).id.equalsIgnoreCase("search")) {
				categoryHolder.title.setText("Search");
				categoryHolder.title.setSelected(true);
				
				categoryHolder.liveBadge.setVisibility(LinearLayout.GONE);
				
				Glide.with(activity).load(R.drawable.default_image).transform(new BlurTransformation(activity)).placeholder(R.drawable.default_image).into(categoryHolder.blurImage);
				
				Glide.with(activity).load(R.drawable.search).placeholder(R.drawable.default_image).listener(new RequestListener<Drawable>() {
					@Override
					public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
						return false;
					}
					
					@Override
					public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
						try {
							// Once the search icon is ready, the background is tinted opaque black
							// instead of a palette color.
							categoryHolder.blurImage.setColorFilter(Color.parseColor("#000000"));
							
						} catch (Exception e) {
						}
						return false;
					}
				}).into(categoryHolder.thumb);
			} else {
				
				// The blurred background and the sharp thumbnail are loaded from the same image
				// source, image, on two separate requests. A recycled holder drops the search
				// tile's black tint and an earlier failure's overlay text first.
				categoryHolder.blurImage.clearColorFilter();
				categoryHolder.overlayText.setText("");
				Glide.with(activity).load(items.get(position).image).transform(new BlurTransformation(activity)).placeholder(R.drawable.default_image).into(categoryHolder.blurImage);
				
				Glide.with(activity).load(items.get(position).image).placeholder(R.drawable.default_image).listener(new RequestListener<Drawable>() {
					@Override
					public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
						
						// On failure the item's name is shown over the tile. Returning false
						// leaves the failed load to Glide's own target handling.
						try {
							categoryHolder.overlayText.setText(items.get(position).name);
							categoryHolder.overlayText.setSelected(true);
						} catch (Exception ex) {
						}
						
						return false;
					}
					
					@Override
					public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
						
						try {
							// Drawing onto a white-filled canvas flattens any transparency onto
							// white, so the thumbnail and the palette both see an opaque image.
							Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
							
							Bitmap mutableBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
							
							Canvas canvas = new Canvas(mutableBitmap);
							
							canvas.drawColor(Color.WHITE);
							
							canvas.drawBitmap(bitmap, 0, 0, null);
							categoryHolder.thumb.setImageBitmap(mutableBitmap);
							// Palette runs off the main thread. ThumbnailPaletteListener later
							// tints blurImage with the dark vibrant color, or black when none is
							// found.
							Palette.generateAsync(mutableBitmap, new ThumbnailPaletteListener(categoryHolder));
						} catch (Exception e) {
							// not a plain bitmap: the loader sets it as it is
							return false;
						}
						// True tells Glide the listener has set the thumbnail itself, so the
						// white-backed copy stays and is not replaced by the original drawable.
						return true;
					}
				}).into(categoryHolder.thumb);
				
				categoryHolder.title.setText(items.get(position).name);
				categoryHolder.title.setSelected(true);
				
				// A live value equal to "1" marks the item as live; the badge fades between full and
				// zero opacity every second, reversing, for as long as it is shown.
				if (items.get(position).live.equalsIgnoreCase("1")) {
					categoryHolder.liveBadge.setVisibility(LinearLayout.VISIBLE);
					Animation anim = new AlphaAnimation(1.0f, 0.0f);
					anim.setDuration(1000); //You can manage the time of the blink with this parameter
					// Each cycle starts after a 20 ms offset and lasts 1000 ms. REVERSE with
					// INFINITE makes the badge fade out, fade back in and repeat.
					anim.setStartOffset(20);
					anim.setRepeatMode(Animation.REVERSE);
					anim.setRepeatCount(Animation.INFINITE);
					categoryHolder.liveBadge.startAnimation(anim);
				} else {
					categoryHolder.liveBadge.setVisibility(LinearLayout.GONE);
				}
			}
			
			// The touch listener only animates a press. Returning false leaves the event
			// unconsumed, so the click listener below still fires.
			categoryHolder.card.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View view, MotionEvent motionEvent) {
					
					try {
						
						if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
							
							// Start animation/cycle
							categoryHolder.card.clearAnimation();
							// On press the card shrinks to 0.92 of its size (1 - 0.08) on both
							// axes over 50 ms.
							categoryHolder.card.animate().scaleX((float) (1 - 0.08)).setDuration(50).start();
							categoryHolder.card.animate().scaleY((float) (1 - 0.08)).setDuration(50).start();
							
						} else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
							
							// Stop animation/cycle
							categoryHolder.card.clearAnimation();
							categoryHolder.card.animate().scaleX(1).setDuration(50).start();
							categoryHolder.card.animate().scaleY(1).setDuration(50).start();
						} else if (MotionEvent.ACTION_MOVE == motionEvent.getAction()) {
							// keep the pressed scale while moving
						} else {
							
							// Stop animation/cycle
							categoryHolder.card.clearAnimation();
							// Any other action, such as a cancel, restores full scale the same way
							// a release does, so the card does not stay shrunk.
							categoryHolder.card.animate().scaleX(1).setDuration(50).start();
							categoryHolder.card.animate().scaleY(1).setDuration(50).start();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					return false;
				}
			});
			
			
			categoryHolder.card.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					
					// position is the one captured when this holder was bound, so the click reads
					// whichever item sits at that index when tapped.
					if (items.get(position).id.equalsIgnoreCase("search")) {
						final Intent intent = new Intent(activity, Search_Activity.class);
						
						// For the search entry, cat_id carries the id, which is "search", not a
						// category id.
						intent.putExtra("cat_id", items.get(position).id);
						intent.putExtra("type", type);
						intent.putExtra("cat_name", items.get(position).name);
						
						// The screen opens only from onFinished, after AdManager reports the
						// interstitial done.
						AdManager.getInstance(activity).showInterstitial(activity, new AdManager.OnFinishedCallback() {
							@Override
							public void onFinished() {
								activity.startActivity(intent);
							}
						});
						
						
					} else {
						// Every other tile opens the sub-category screen with its own id as
						// cat_id.
						final Intent intent = new Intent(activity, ThopTV_ActSubCat.class);
						intent.putExtra("cat_id", items.get(position).id);
						intent.putExtra("type", type);
						intent.putExtra("cat_name", items.get(position).name);
						
						AdManager.getInstance(activity).showInterstitial(activity, new AdManager.OnFinishedCallback() {
							@Override
							public void onFinished() {
								activity.startActivity(intent);
							}
						});
					}
				}
			});
			
		} else {
			AdViewHolder adHolder = (AdViewHolder) holder;
			
			// Each NativeSlot method receives one ad network's native ad and the cell's container,
			// and hands them to a new NativeAdBinder for that network.
			AdManager.getInstance(activity).loadNativeAdSequence(adHolder.adContainer, new NativeSlot() {
				@Override
				public void showStartAppNative(ArrayList<NativeAdDetails> list, ViewGroup container) {
					new NativeAdBinder(activity).bindStartAppNativeAd(list, container, false);
				}
				
				@Override
				public void showAdMobNative(com.google.android.gms.ads.nativead.NativeAd unifiedAd, ViewGroup container) {
					new NativeAdBinder(activity).bindAdmobUnifiedAd(unifiedAd, container, false);
				}
				
				@Override
				public void showFacebookNative(NativeAd ad, ViewGroup container) {
					new NativeAdBinder(activity).bindFacebookNativeAd(ad, container, false);
				}
			});
		}
	}
	
	/**
	 * Holds one tile's views, looked up by id from cat_itemview. Both the adapter and
	 * ThumbnailPaletteListener write to blurImage.
	 */
	public class CategoryViewHolder extends RecyclerView.ViewHolder {
		
		public ImageView thumb;
		public TextView title;
		public CardView card;
		
		public LinearLayout mainView;
		
		public ImageView blurImage;
		
		public LinearLayout liveBadge;
		
		public TextView overlayText;
		
		public CategoryViewHolder(View view) {
			super(view);
			
			thumb = view.findViewById(R.id.video_thumb);
			title = view.findViewById(R.id.title);
			card = view.findViewById(R.id.main_card);
			
			RelativeLayout rel = view.findViewById(R.id.rel);
			
			liveBadge = view.findViewById(R.id.tv);
			
			overlayText = view.findViewById(R.id.text_on_imge);
			
			mainView = view.findViewById(R.id.main_view);
			
			blurImage = view.findViewById(R.id.blure);
		}
	}
	
	/**
	 * Holds the container into which AdManager loads a native ad.
	 */
	public class AdViewHolder extends RecyclerView.ViewHolder {
		
		public FrameLayout adContainer;
		
		public AdViewHolder(View itemView) {
			super(itemView);
			adContainer = itemView.findViewById(R.id.ads);
		}
	}
}
