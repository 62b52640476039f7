/*
 * Builds an empty FrameLayout in the given view's context. The constructor keeps no template, so
 * the result never depends on it.
 */
package app.ads.nativeview;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.greedygame.mystique2.models.Template;

public final class FrameContainerFactory implements ContainerFactory {

    public FrameContainerFactory(Template template) {
    }

    @Override
    public ViewGroup createContainer(ViewGroup view) {
        return new FrameLayout(view.getContext());
    }
}
