/*
 * Feeds slider banner pages from a list of SliderItem. Each page loads the item's thumb twice
 * through Glide, once blurred into the background view and once sharp into the foreground. The
 * sharp load's BlurRequestListener later tints the background from the image's palette. The page's
 * title is the item's catName, and a tap goes through CategoryClickListener, which reads this
 * adapter's activity and type.
 */
package app.category.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanvolix.livecrickettv.R;

import app.stream.launch.SliderItem;

import java.util.ArrayList;
import java.util.List;

public class SliderAdapter extends app.slider.SliderAdapter<SliderAdapter.SliderViewHolder> {
	
	/**
	 * Backing list whose size getCount reports. Positions index it directly.
	 */
	public List<SliderItem> slides = new ArrayList<>();
	
	public Activity activity;
	public String type;
	
	public SliderAdapter(Activity activity, List<SliderItem> slides, String type) {
		this.activity = activity;
		this.slides = slides;
		this.type = type;
	}
	
	@Override
	public int getCount() {
		return slides.size();
	}

	/** A banner page: its image over a blurred copy, and its name. */
	public SliderViewHolder onCreateViewHolder(ViewGroup parent) {
		return new SliderViewHolder(LayoutInflater.from(activity).inflate(R.layout.image_slider_layout_item, parent, false));
	}

	public void onBindViewHolder(SliderViewHolder holder, int position) {
		SliderItem item = slides.get(position);
		Glide.with(activity).load(item.thumb).transform(new BlurTransformation(activity)).placeholder(R.drawable.default_image).into(holder.blurImage);
		Glide.with(activity).load(item.thumb).placeholder(R.drawable.default_image).listener(new BlurRequestListener(this, holder)).into(holder.image);
		holder.title.setText(item.catName);
		holder.view.setOnClickListener(new CategoryClickListener(this, item));
	}

	/**
	 * view keeps the page root so the whole page takes clicks. image and blurImage are the two
	 * Glide targets, and BlurRequestListener reaches them through this holder.
	 */
	public class SliderViewHolder extends app.slider.SliderAdapter.ViewHolder {
		public View view;

        public ImageView image;
		public ImageView blurImage;

		public TextView title;

        public SliderViewHolder(View itemView) {
			super(itemView);
			
			image = itemView.findViewById(R.id.iv_auto_image_slider);
			blurImage = itemView.findViewById(R.id.iv_auto_image_slider_blur);
			
			LinearLayout mainView = itemView.findViewById(R.id.main_view);
			
			title = itemView.findViewById(R.id.title);
			
			view = itemView;
		}
	}
	
}
