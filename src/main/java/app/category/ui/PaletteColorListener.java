/*
 * Tints a card's blurred image with the palette's dark vibrant colour once the palette is
 * generated off the main thread, falling back to black when the palette has no such swatch.
 */
package app.category.ui;

import android.annotation.SuppressLint;
import android.graphics.Color;

import androidx.palette.graphics.Palette;

public class PaletteColorListener implements Palette.PaletteAsyncListener {

    public final CardHolderRef holder;

    public PaletteColorListener(CardHolderRef holder) {
        this.holder = holder;
    }

    @SuppressLint("ResourceType")
    @Override
    public void onGenerated(Palette palette) {

        holder.videoHolder.blurImage.setColorFilter(palette.getDarkVibrantColor(Color.parseColor("#000000")));
    }
}
