/*
 * Looks through the children of a view group for the first one tagged as the media view. It stacks
 * a full-size FIT_XY ImageView and a StyledView inside that child, then stops looking. Both
 * wrapChildren and createContainer return a new, empty FrameLayout in the view's context, so the
 * returned layout never holds the input's children. The lasting effect of wrapChildren is the
 * change it makes to the media child itself.
 */
package app.ads.nativeview;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.greedygame.mystique2.models.NativeAdViewTypes;

import java.util.Objects;

import app.ads.views.StyledView;

public final class MediaOverlayFactory implements NativeAdWrapper, ContainerFactory {

    @Override
    public ViewGroup wrapChildren(ViewGroup view) {
        int last = view.getChildCount() - 1;

        if (last >= 0) {
            for (int i = 0; i < last + 1; i++) {
                View child = view.getChildAt(i);
                Object tag = child.getTag();

                NativeAdViewTypes mediaViewType = NativeAdViewTypes.MEDIA_VIEW;
                if (Objects.equals(tag, mediaViewType.getValue())) {
                    // The media-tagged child must be a FrameLayout, or this cast throws
                    // ClassCastException.
                    FrameLayout mediaWrapper = (FrameLayout) child;
                    StyledView styledView = new StyledView(view.getContext(), null, 0, 6);

                    ImageView imageView = new ImageView(view.getContext());
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);

                    FrameLayout.LayoutParams lp1 = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                            LayoutParams.MATCH_PARENT);

                    // The tag written here is the same value the child already matched on, so
                    // later tag lookups still find this child.
                    mediaWrapper.setTag(mediaViewType.getValue());

                    mediaWrapper.addView(imageView, lp1);
                    // The StyledView is added after the image, so in the default drawing order it
                    // is drawn over the image.
                    mediaWrapper.addView(styledView, lp1);

                    return new FrameLayout(view.getContext());
                }
            }
        }

        return new FrameLayout(view.getContext());
    }

    @Override
    public ViewGroup createContainer(ViewGroup view) {
        return new FrameLayout(view.getContext());
    }
}
