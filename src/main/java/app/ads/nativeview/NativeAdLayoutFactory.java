/*
 * Prepares a view group for Facebook native ads. Every child tagged as the generic media view gets
 * a Facebook MediaView added to it. The MediaView fills the child, is centred, and carries the
 * Facebook media-view tag. wrapChildren and createContainer each return a new, empty
 * NativeAdLayout. Neither constructor keeps its template or mask.
 */
package app.ads.nativeview;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.greedygame.mystique2.models.FacebookAdViewTypes;
import com.greedygame.mystique2.models.NativeAdViewTypes;
import com.greedygame.mystique2.models.Template;

import java.util.Objects;

public final class NativeAdLayoutFactory implements NativeAdWrapper, ContainerFactory {

    public NativeAdLayoutFactory(Template template) {
    }

    @Override
    public ViewGroup wrapChildren(ViewGroup view) {
        // This layout is returned unchanged. No child is moved into it, so all of the work lands
        // on the input's own children.
        NativeAdLayout adLayout = new NativeAdLayout(view.getContext());

        int last = view.getChildCount() - 1;

        if (last >= 0) {
            for (int i = 0; i < last + 1; i++) {
                View child = view.getChildAt(i);
                Object tag = child.getTag();
                if (Objects.equals(tag, NativeAdViewTypes.MEDIA_VIEW.getValue())) {
                    // A new MediaView is made for each media-tagged child. The loop does not stop
                    // at the first match, so two media children get two MediaViews.
                    RelativeLayout mediaView = new MediaView(view.getContext());
                    mediaView.setTag(FacebookAdViewTypes.MEDIA_VIEW.getString());

                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                            LayoutParams.MATCH_PARENT);
                    layoutParams.gravity = Gravity.CENTER;

                    // A media-tagged child must be a ViewGroup, or this cast throws
                    // ClassCastException.
                    ViewGroup viewGroup = (ViewGroup) child;
                    viewGroup.addView(mediaView, layoutParams);
                }
            }
        }

        return adLayout;
    }

    @Override
    public ViewGroup createContainer(ViewGroup view) {
        return new NativeAdLayout(view.getContext());
    }

    // Default-argument constructor.
    public NativeAdLayoutFactory(Template template, int mask) {
    }
}
