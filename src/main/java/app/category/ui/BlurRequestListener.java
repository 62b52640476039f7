package app.category.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.palette.graphics.Palette;

import g.d.a.m.u.r;

/**
 * Image load listener for slider pages: draws the loaded bitmap over white, shows it and starts
 * palette tinting of the blurred background.
 */
public class BlurRequestListener implements g.d.a.q.e_2 {
    public final SliderAdapter.SliderViewHolder holder;

    public BlurRequestListener(SliderAdapter adapter, SliderAdapter.SliderViewHolder holder) {
        this.holder = holder;
    }
    @Override
    public boolean a(r e, Object model, g.d.a.q.j.h_2 target, boolean isFirstResource) {
        return false;
    }
    /**
     * Returns false even after setting the image itself, so the loader then sets the resource too.
     * Any exception, including a drawable that isn't a BitmapDrawable, is dropped.
     */
    @Override
    public boolean b(Object resource, Object model, g.d.a.q.j.h_2 target, g.d.a.m.a dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        try {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();

            Bitmap mutableBitmap = Bitmap.createBitmap((int) bitmap.getWidth(), (int) bitmap.getHeight(), bitmap.getConfig());
            Canvas canvas = new Canvas(mutableBitmap);
            int lable = Color.WHITE;
            canvas.drawColor(lable);
            canvas.drawBitmap(bitmap, 0, 0, null);
            holder.image.setImageBitmap(mutableBitmap);
            Palette.generateAsync(mutableBitmap, new BlurPaletteListener(this));
        } catch (Exception e) {
        }
        return false;
    }
}
