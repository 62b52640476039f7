package app.category.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvolix.livecrickettv.R;

import app.stream.launch.SliderItem;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

public class SliderAdapter extends g.v.a.g_2<g.v.a.g_2.b> {
	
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

	public class SliderViewHolder extends g.v.a.g_2.b {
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
