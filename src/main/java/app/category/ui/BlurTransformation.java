package app.category.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import java.security.MessageDigest;

/**
 * Blurs a copy of the image with RenderScript at radius 25. A RenderScript context is created
 * for each instance of this transformation.
 */
public class BlurTransformation extends g.d.a.m.w.c.f_2 {
    public RenderScript renderScript;

    public BlurTransformation(Context context) {
        renderScript = RenderScript.create(context);
    }

    @Override
    public Bitmap c(g.d.a.m.u.c0.d_2 pool, Bitmap toTransform, int outWidth, int outHeight) {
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

        return blurredBitmap;
    }

    @Override
    public void a(MessageDigest digest) {
        digest.update("blur transformation".getBytes());
    }
}
