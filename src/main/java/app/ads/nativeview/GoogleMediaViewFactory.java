/*
 * Creates a Google ads MediaView in the context inherited from ViewFactoryBase. Each call returns
 * a new view.
 */
package app.ads.nativeview;

import android.view.View;

import com.google.android.gms.ads.nativead.MediaView;

public final class GoogleMediaViewFactory extends ViewFactoryBase {

    public GoogleMediaViewFactory(Builder builder) {
        super(builder);
    }

    @Override
    public View createView() {
        return new MediaView(context);
    }
}
