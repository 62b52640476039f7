package app.category.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * Blurs a copy of the image with RenderScript at radius 25. A RenderScript context is created
 * for each instance of this transformation.
 */
public class BlurTransformation extends BitmapTransformation {
    public RenderScript renderScript;

    public BlurTransformation(Context context) {
        renderScript = RenderScript.create(context);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The blur works on a mutable ARGB_8888 copy, because the U8_4 script needs 4 bytes
        // per pixel and writes its result back into this bitmap.
        Bitmap blurredBitmap = toTransform.copy(Bitmap.Config.ARGB_8888, true);

        // Allocate memory for Renderscript to work with
        Allocation input  =
                Allocation.createFromBitmap(
                        renderScript,
                        blurredBitmap,
                        Allocation.MipmapControl.MIPMAP_FULL,
                        Allocation.USAGE_SHARED
                );
        // Same type as the input (size and format), so copyTo fits the bitmap exactly.
        Allocation output = Allocation.createTyped(renderScript, input.getType());

        // Load up an instance of the specific script that we want to use.
        ScriptIntrinsicBlur scriptIntrinsicBlur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        scriptIntrinsicBlur.setInput(input);

        // Set the blur radius
        scriptIntrinsicBlur.setRadius(25);

        // Start the ScriptIntrinsicBlur
        scriptIntrinsicBlur.forEach(output);

        // Copy the output to the blurred bitmap
        output.copyTo(blurredBitmap);

        // The result keeps the source's size and is a fresh copy, not a bitmap taken from the
        // pool.
        return blurredBitmap;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest digest) {
        // The key is a fixed string, so every instance shares one cached result per image. The key
        // must change if the radius does.
        digest.update("blur transformation".getBytes());
    }

    /** Transformations of one class are equal, as Glide's cache keys need. */
    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass();
    }

    @Override
    public int hashCode() {
        // Agrees with equals: all instances share one hash.
        return getClass().getName().hashCode();
    }
}
