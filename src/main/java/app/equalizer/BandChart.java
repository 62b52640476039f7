/*
 * Draws the equalizer's band levels as one connected line across the view's full width, with 0 on
 * the bottom edge and max on the top. Callers write new values into dataSet, then call refresh to
 * redraw.
 */
package app.equalizer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/** A line through the equalizer's band levels. */
public class BandChart extends View {
    public final DataSet dataSet = new DataSet();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int max = 1;

    public BandChart(Context context, int color) {
        super(context);
        paint.setColor(color);
        paint.setStrokeWidth(4f);
    }

    /** Draws the chart again with the data set's values. */
    public void refresh() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int[] values = dataSet.values;
        // With n values the points sit n-1 steps apart, so a width of 400 and five bands gives a
        // step of 100; the max(1, ...) keeps one or zero values from dividing by zero, and those
        // draw no line.
        float step = getWidth() / (float) Math.max(1, values.length - 1);
        for (int i = 1; i < values.length; i++) {
            canvas.drawLine((i - 1) * step, y(values[i - 1]), i * step, y(values[i]), paint);
        }
    }

    private float y(int value) {
        // Screen y grows downward, so the scaled value is subtracted from the height: height 200,
        // max 3000 and value 1500 give y 100.
        return getHeight() - getHeight() * value / (float) Math.max(1, max);
    }

    public static class DataSet {
        public int[] values = new int[0];

        public void updateValues(int[] values) {
            // Cloning means later writes to the caller's array show only after the next
            // updateValues.
            this.values = values.clone();
        }
    }
}
