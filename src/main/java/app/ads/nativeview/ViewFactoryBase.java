package app.ads.nativeview;

import android.content.Context;
import android.view.View;

import java.util.List;

/** Base of the template view factories: each makes one view of a native-ad template. */
public abstract class ViewFactoryBase {
    public final Context context;
    public final StyleProvider styleProvider;

    /**
     * The fields are final copies of the builder's references, so later changes to the builder do
     * not reach this factory.
     */
    public ViewFactoryBase(Builder builder) {
        this.context = builder.context;
        this.styleProvider = builder.styleProvider;
    }

    public abstract View createView();

    public interface StyleProvider {
        List<?> getStyles();
    }

    public static class Builder {
        public Context context;
        public StyleProvider styleProvider;
    }
}
