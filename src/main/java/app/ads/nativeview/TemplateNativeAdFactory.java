/*
 * Builds Google ads NativeAdView objects and registers a template layout's views as their assets:
 * call to action, body, headline, icon, image, advertiser, price, rating, store and media.
 * wrapChildren takes each child's role from the child's own tag, and it fills media children with
 * an ImageView plus a new MediaView. createContainer takes child i's role from the template's i-th
 * ViewLayer, and it expects media children to be MediaViews already. Neither method adds the
 * children to the NativeAdView it returns, so the children stay in their original parent.
 */
package app.ads.nativeview;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.greedygame.mystique2.models.NativeAdViewTypes;
import com.greedygame.mystique2.models.Template;
import com.greedygame.mystique2.models.ViewLayer;

import java.util.List;
import java.util.Objects;

public final class TemplateNativeAdFactory implements NativeAdWrapper, ContainerFactory {

    /**
     * Holds the layers that createContainer pairs with children by position. It may be null.
     */
    public final Template template;

    public TemplateNativeAdFactory(Template template) {
        this.template = template;
    }

    @Override
    public ViewGroup wrapChildren(ViewGroup view) {
        NativeAdView adView = new NativeAdView(view.getContext());

        int last = view.getChildCount() - 1;

        if (last >= 0) {
            Object tag;
            for (int i = 0; i < last + 1; i++) {
                View child = view.getChildAt(i);
                tag = child.getTag();
                // Tags are compared with Objects.equals. A child whose tag is null or matches no
                // role is skipped, and only the first matching branch applies.
                if (Objects.equals(tag, NativeAdViewTypes.CTA.getValue())) {
                    adView.setCallToActionView(child);
                } else if (Objects.equals(tag, NativeAdViewTypes.DESCRIPTION.getValue())) {
                    adView.setBodyView(child);
                } else if (Objects.equals(tag, NativeAdViewTypes.TITLE.getValue())) {
                    adView.setHeadlineView(child);
                } else if (Objects.equals(tag, NativeAdViewTypes.ICON.getValue())) {
                    adView.setIconView(child);
                } else if (Objects.equals(tag, NativeAdViewTypes.IMAGE.getValue())) {
                    adView.setImageView(child);
                } else if (Objects.equals(tag, NativeAdViewTypes.ADVERTISER.getValue())) {
                    adView.setAdvertiserView(child);
                } else if (Objects.equals(tag, NativeAdViewTypes.PRICE.getValue())) {
                    adView.setPriceView(child);
                } else if (Objects.equals(tag, NativeAdViewTypes.RATING.getValue())) {
                    adView.setStarRatingView(child);
                } else if (Objects.equals(tag, NativeAdViewTypes.STORE.getValue())) {
                    adView.setStoreView(child);
                } else if (Objects.equals(tag, NativeAdViewTypes.MEDIA_VIEW.getValue())) {
                    // setMediaView is called once for each media child, in child order, each time
                    // with a newly created MediaView.
                    MediaView mediaView = new MediaView(view.getContext());

                    ImageView imageView = new ImageView(view.getContext());
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);

                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                            LayoutParams.MATCH_PARENT);
                    layoutParams.gravity = Gravity.CENTER;
                    // The child must be a ViewGroup, or this cast throws ClassCastException. The
                    // image goes in first and the MediaView second, so the MediaView is drawn
                    // above it, and both share the same full-size, centred params.
                    ViewGroup viewGroup = (ViewGroup) child;
                    viewGroup.addView(imageView,layoutParams);
                    viewGroup.addView(mediaView,layoutParams);
                    adView.setMediaView(mediaView);
                }
            }
        }

        return adView;
    }

    @Override
    public ViewGroup createContainer(ViewGroup view) {
        NativeAdView adView = new NativeAdView(view.getContext());

        int last = view.getChildCount() - 1;

        if (last >= 0) {
            for (int i = 0; i < last + 1; i++) {
                View child = view.getChildAt(i);
                // A null template or null view list makes requireNonNull throw
                // NullPointerException on the first child. A group with no children never reaches
                // this check.
                List<ViewLayer> views = template == null ? null : template.getViews();
                Objects.requireNonNull(views);
                // Children and layers are paired by index, so the template needs at least as many
                // layers as there are children. With 3 children and 2 layers, get(2) throws
                // IndexOutOfBoundsException. Layers beyond the child count are ignored.
                ViewLayer layer = views.get(i);
                // A layer whose nativeAdView string is null or empty gives its child no role.
                if (!(layer.getNativeAdView() == null || layer.getNativeAdView().length() == 0)) {
                    String viewType = layer.getNativeAdView();
                    if (Objects.equals(viewType, NativeAdViewTypes.CTA.getValue())) {
                        adView.setCallToActionView(child);
                    } else if (Objects.equals(viewType, NativeAdViewTypes.DESCRIPTION.getValue())) {
                        adView.setBodyView(child);
                    } else if (Objects.equals(viewType, NativeAdViewTypes.TITLE.getValue())) {
                        adView.setHeadlineView(child);
                    } else if (Objects.equals(viewType, NativeAdViewTypes.ICON.getValue())) {
                        adView.setIconView(child);
                    } else if (Objects.equals(viewType, NativeAdViewTypes.IMAGE.getValue())) {
                        adView.setImageView(child);
                    } else if (Objects.equals(viewType, NativeAdViewTypes.ADVERTISER.getValue())) {
                        adView.setAdvertiserView(child);
                    } else if (Objects.equals(viewType, NativeAdViewTypes.PRICE.getValue())) {
                        adView.setPriceView(child);
                    } else if (Objects.equals(viewType, NativeAdViewTypes.RATING.getValue())) {
                        adView.setStarRatingView(child);
                    } else if (Objects.equals(viewType, NativeAdViewTypes.STORE.getValue())) {
                        adView.setStoreView(child);
                    } else if (Objects.equals(viewType, NativeAdViewTypes.MEDIA_VIEW.getValue())) {
                        // The media child is registered as it is, so it must already be a Google
                        // MediaView or the cast throws ClassCastException. No ImageView is added
                        // here, unlike in wrapChildren.
                        adView.setMediaView((MediaView) child);
                    }
                }
            }
        }

        return adView;
    }

    // Default-argument constructor: bit 1 of the mask leaves the template out.
    public TemplateNativeAdFactory(Template template, int mask) {
        // Without a template, a later createContainer call with at least one child throws
        // NullPointerException.
        this.template = (mask & 1) != 0 ? null : template;
    }
}
