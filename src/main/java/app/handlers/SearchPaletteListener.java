/*
 * Tints a search result's blur overlay with the dark vibrant colour that Palette extracts, applied
 * once asynchronous generation finishes.
 */
package app.handlers;

import android.annotation.SuppressLint;
import android.graphics.Color;

import androidx.palette.graphics.Palette;

import com.lanvolix.livecrickettv.activity.Search_Activity.SearchAdapter.CategoryViewHolder;

public class SearchPaletteListener implements Palette.PaletteAsyncListener {

    public final CategoryViewHolder host;

    public SearchPaletteListener(CategoryViewHolder host) {
        this.host = host;
    }

    @SuppressLint("ResourceType")
    @Override
    public void onGenerated(Palette palette) {
        // If the palette has no dark vibrant swatch, the fallback is opaque black, so the overlay
        // is fully darkened.
        host.blur.setColorFilter(
                palette.getDarkVibrantColor(Color.parseColor("#000000")));
    }
}
