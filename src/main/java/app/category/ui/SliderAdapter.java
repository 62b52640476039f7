package app.category.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvolix.livecrickettv.R;

import app.stream.launch.SliderItem;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

public class SliderAdapter extends app.slider.SliderAdapter<SliderAdapter.SliderViewHolder> {
	
	public List<SliderItem> slides = new ArrayList<>();
	
	public Activity activity;
	public String type;
	
	public SliderAdapter(Activity activity, List<SliderItem> slides, String type) {
		this.activity = activity;
		this.slides = slides;
		this.type = type;
	}
	
	@Override
	public int c() {
		return slides.size();
	}

	/** A banner page: its image over a blurred copy, and its name. */
	public SliderViewHolder onCreateViewHolder(ViewGroup parent) {
		return new SliderViewHolder(LayoutInflater.from(activity).inflate(R.layout.image_slider_layout_item, parent, false));
	}

	public void onBindViewHolder(SliderViewHolder holder, int position) {
		SliderItem item = slides.get(position);
		g.d.a.b.e(activity).m(item.thumb).o(new BlurTransformation(activity), true).i(R.drawable.default_image).x(holder.blurImage);
		g.d.a.b.e(activity).m(item.thumb).i(R.drawable.default_image).r(new BlurRequestListener(this, holder)).x(holder.image);
		holder.title.setText(item.catName);
		holder.view.setOnClickListener(new CategoryClickListener(this, item));
	}

	public class SliderViewHolder extends app.slider.SliderAdapter.ViewHolder {
		public View view;

        public ImageView image;
		public ImageView blurImage;

		public TextView title;

        public SliderViewHolder(View itemView) {
			super(itemView);
			
			image = itemView.findViewById(R.id.iv_auto_image_slider);
			blurImage = itemView.findViewById(R.id.iv_auto_image_slider_blur);
			
			LinearLayout mainView = (LinearLayout) itemView.findViewById(R.id.main_view);
			
			title = (TextView) itemView.findViewById(R.id.title);
			
			view = itemView;
		}
	}
	
}
