/*
 * Glide listener for a slider page's sharp image. Once the drawable arrives, it flattens the
 * bitmap onto white, shows that copy in the holder's image view and starts palette generation.
 * BlurPaletteListener then applies the result to the same holder's blurred view.
 */
package app.category.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.palette.graphics.Palette;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class BlurRequestListener implements RequestListener<Drawable> {
    public final SliderAdapter.SliderViewHolder holder;

    public BlurRequestListener(SliderAdapter adapter, SliderAdapter.SliderViewHolder holder) {
        this.holder = holder;
    }
    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }
    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        try {
            // Only a BitmapDrawable can be flattened. Any other drawable throws here, and the
            // catch skips both the copy and the tint.
            Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();

            Bitmap mutableBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
            Canvas canvas = new Canvas(mutableBitmap);
            canvas.drawColor(Color.WHITE);
            canvas.drawBitmap(bitmap, 0, 0, null);
            holder.image.setImageBitmap(mutableBitmap);
            Palette.generateAsync(mutableBitmap, new BlurPaletteListener(this));
        } catch (Exception e) {
        }
        // False lets Glide go on to deliver the resource to its target as usual.
        return false;
    }
}
