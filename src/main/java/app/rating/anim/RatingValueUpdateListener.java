package app.rating.anim;

import android.animation.ValueAnimator;

import com.hsalf.smileyrating.SmileyRating;

public class RatingValueUpdateListener implements ValueAnimator.AnimatorUpdateListener
{
    public final SmileyRating rating;
    
    public RatingValueUpdateListener(final SmileyRating rating) {
        this.rating = rating;
    }
    
    @Override
    public void onAnimationUpdate(final ValueAnimator valueAnimator) {
        this.rating.m = (Float)valueAnimator.getAnimatedValue();
        this.rating.invalidate();
    }
}
