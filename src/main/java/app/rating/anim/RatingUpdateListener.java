package app.rating.anim;

import android.animation.ValueAnimator;

import com.hsalf.smileyrating.SmileyRating;

public class RatingUpdateListener implements ValueAnimator.AnimatorUpdateListener
{
    public final SmileyRating rating;
    
    public RatingUpdateListener(final SmileyRating rating) {
        this.rating = rating;
    }
    
    @Override
    public void onAnimationUpdate(final ValueAnimator valueAnimator) {
        this.rating.m = SmileyRating.C.evaluate(valueAnimator.getAnimatedFraction(), this.rating.m, 1);
        SmileyRating.a(this.rating, (Float)valueAnimator.getAnimatedValue());
    }
}
