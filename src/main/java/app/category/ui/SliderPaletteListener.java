/*
 * Receives a computed palette and tints the given VideoListAdapter holder's blurredBackground with
 * the palette's dark vibrant color, or opaque black when the palette found none.
 */
package app.category.ui;

import android.annotation.SuppressLint;
import android.graphics.Color;

import androidx.palette.graphics.Palette;

@SuppressLint("ResourceType")
public class SliderPaletteListener implements Palette.PaletteAsyncListener {
    public final VideoListAdapter.VideoViewHolder holder;

    public SliderPaletteListener(VideoListAdapter.VideoViewHolder holder) {
        this.holder = holder;
    }
    @Override
    public void onGenerated(Palette palette) {
        holder.blurredBackground.setColorFilter(palette.getDarkVibrantColor(Color.parseColor("#000000")));
    }
}
