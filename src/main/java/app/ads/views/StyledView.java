package app.ads.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

/** A template layer that keeps the styles it is given. */
public class StyledView extends View {
    /**
     * Holds the list it was given, not a copy.
     */
    public List<?> styles;

    public StyledView(Context context, AttributeSet attrs, int defStyleAttr, int mask) {
        super(context, attrs, defStyleAttr);
    }

    public void setStyles(List<?> styles) {
        this.styles = styles;
        // Redraws so that the new styles show at once.
        invalidate();
    }
}
