/*
 * Tints a season card's blur image with the dark vibrant colour of a palette that was generated
 * asynchronously.
 */
package app.handlers;

import android.annotation.SuppressLint;
import android.graphics.Color;

import androidx.palette.graphics.Palette;

import com.lanvolix.livecrickettv.activity.Serese_Seasons.SeasonAdapter.CategoryViewHolder;

public class SereseSeasonsPaletteListener implements Palette.PaletteAsyncListener {

    public final CategoryViewHolder host;

    public SereseSeasonsPaletteListener(CategoryViewHolder host) {
        this.host = host;
    }

    @SuppressLint("ResourceType")
    @Override
    public void onGenerated(Palette palette) {
        // Opaque black is used as the fallback whenever no dark vibrant swatch is found.
        host.blurImage.setColorFilter(
                palette.getDarkVibrantColor(Color.parseColor("#000000")));
    }
}
