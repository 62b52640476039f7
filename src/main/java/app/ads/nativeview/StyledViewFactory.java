/*
 * Creates a StyledView in the inherited context and applies the styles from the inherited
 * styleProvider. Each call builds a new view.
 */
package app.ads.nativeview;

import android.view.View;

import app.ads.views.StyledView;

public final class StyledViewFactory extends ViewFactoryBase {

    public StyledViewFactory(Builder builder) {
        super(builder);
    }

    @Override
    public View createView() {
        StyledView styledView = new StyledView(context, null, 0, 6);
        styledView.setStyles(styleProvider.getStyles());
        return styledView;
    }
}
