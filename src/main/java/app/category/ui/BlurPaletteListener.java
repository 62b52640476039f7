/*
 * Receives the palette that BlurRequestListener starts from a slider page's white-backed image,
 * and tints that page's blurred image with the palette's dark vibrant color, or opaque black when
 * the palette has none.
 */
package app.category.ui;

import android.annotation.SuppressLint;
import android.graphics.Color;

import androidx.palette.graphics.Palette;

@SuppressLint("ResourceType")
public class BlurPaletteListener implements Palette.PaletteAsyncListener {
    public final BlurRequestListener requestListener;

    public BlurPaletteListener(BlurRequestListener requestListener) {
        this.requestListener = requestListener;
    }
    @Override
    public void onGenerated(Palette palette) {
        requestListener.holder.blurImage.setColorFilter(palette.getDarkVibrantColor(Color.parseColor("#000000")));
    }
}
