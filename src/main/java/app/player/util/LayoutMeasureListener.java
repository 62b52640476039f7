/*
 * Runs once, after the floating service's view has been laid out. It unregisters itself at the
 * start of the first callback, then reads the view's measured width, which is only known after
 * layout.
 */
package app.player.util;

import android.view.ViewTreeObserver;

import com.lanvolix.livecrickettv.LiveCricetStramingMyVideoPlayer.FloatingService;

public class LayoutMeasureListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final FloatingService service;

    public LayoutMeasureListener(FloatingService service) {
        this.service = service;
    }

    @SuppressWarnings("unused")
    @Override
    public void onGlobalLayout() {

        service.floatingView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int width = service.floatingView.getMeasuredWidth();
    }
}
