package com.lanvolix.livecrickettv.launch;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.lanvolix.livecrickettv.AppTestRunner;
import com.lanvolix.livecrickettv.activity.Test_OR_Fianl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start, with no device: the server stand-in runs on a free loopback port (see
 * AppTestRunner), the launcher activity starts in Robolectric, the main looper runs until the app has
 * settled, and the screen showing is printed and written as a PNG to target/screens/. It presses
 * nothing. Run it with: mvn -B test -Dtest=AppLauncher
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    /** Starts the launcher, lets it settle, and writes its screen; returns the PNG. */
    public static File launch() throws IOException {
        Activity screen = Robolectric.buildActivity(Test_OR_Fianl.class).setup().get();
        // Runs everything the launch posted to the main looper, so the screen has settled before
        // it is drawn.
        shadowOf(Looper.getMainLooper()).idle();
        View root = screen.getWindow().getDecorView();
        // Measures at the window's present size; a size of 0 would make createBitmap throw
        // IllegalArgumentException.
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screens/" + screen.getClass().getSimpleName() + ".png");
        // Creates target/screens if needed; its result is ignored, and a folder it cannot create
        // makes the write below fail.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("showing " + screen.getClass().getName() + ", written to " + png.getAbsolutePath());
        return png;
    }

    @Test
    public void start() throws IOException {
        // A written file that is still empty fails the run.
        assertTrue(launch().length() > 0);
    }
}
