// Working replacement for SmileyRating (not served): five faces from terrible to great in a row; a tap
// selects one, which grows in over a short animation, and setRating moves the selection to a face; the
// app.rating listeners drive both animations and tell the listener at their end.
package com.hsalf.smileyrating;

import android.animation.FloatEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.rating.anim.RatingAnimationEndListener;
import app.rating.anim.RatingAnimatorListener;
import app.rating.anim.RatingUpdateListener;
import app.rating.anim.RatingValueUpdateListener;

public class SmileyRating extends View {
    /** The faces. */
    public enum Type { NONE, TERRIBLE, BAD, OKAY, GOOD, GREAT }

    public interface OnSmileySelectedListener {
        void onSmileySelected(Type type);
    }

    public static final FloatEvaluator C = new FloatEvaluator();
    private static final int[] COLORS = {Color.rgb(229, 57, 53), Color.rgb(251, 140, 0), Color.rgb(253, 216, 53),
            Color.rgb(124, 179, 66), Color.rgb(67, 160, 71)};

    /** The listener. */
    public OnSmileySelectedListener e;
    /** The selected face. */
    public Type f = Type.NONE;
    /** How far the selected face has grown in, 0 to 1. */
    public float m;
    private float position = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SmileyRating(Context context) {
        this(context, null);
    }

    public SmileyRating(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSmileySelectedListener(OnSmileySelectedListener listener) {
        e = listener;
    }

    /** Selects a face, moving the selection from where it was; the listener hears it at the end. */
    public void setRating(Type type) {
        f = type;
        m = 0;
        ValueAnimator move = ValueAnimator.ofFloat(Math.max(position, 0), type.ordinal() - 1);
        move.setDuration(250);
        move.addUpdateListener(new RatingUpdateListener(this));
        move.addListener(new RatingAnimatorListener(this));
        move.start();
    }

    /** Moves the selection to the face at this position. */
    public static void a(SmileyRating rating, Float value) {
        rating.position = value;
        rating.invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0) {
            // the face tapped is selected where it is and grows in; the listener hears it at the end
            int face = Math.min(4, Math.max(0, (int) (event.getX() * 5 / getWidth())));
            f = Type.values()[face + 1];
            position = face;
            ValueAnimator grow = ValueAnimator.ofFloat(0, 1);
            grow.setDuration(250);
            grow.addUpdateListener(new RatingValueUpdateListener(this));
            grow.addListener(new RatingAnimationEndListener(this));
            grow.start();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // SmileyRating draws faces; this stub draws plain circles, with the selected one colored
        // and grown by m.
        float step = getWidth() / 5f;
        float radius = Math.min(step, getHeight()) * 0.35f;
        for (int i = 0; i < 5; i++) {
            boolean selected = position >= 0 && Math.round(position) == i;
            paint.setColor(selected ? COLORS[i] : Color.LTGRAY);
            canvas.drawCircle(step * (i + 0.5f), getHeight() / 2f, radius * (selected ? 1 + 0.3f * m : 1), paint);
        }
    }
}
