package app.rating.anim;

import android.animation.Animator;

import com.hsalf.smileyrating.SmileyRating;

public class RatingAnimatorListener implements Animator.AnimatorListener
{
    public final SmileyRating rating;
    
    public RatingAnimatorListener(final SmileyRating rating) {
        this.rating = rating;
    }
    
    @Override
    public void onAnimationCancel(final Animator animator) {
    }
    
    @Override
    public void onAnimationEnd(final Animator animator) {
        if (this.rating.m == 0.0f) {
            this.rating.f = SmileyRating.Type.NONE;
        }
        final SmileyRating.OnSmileySelectedListener selectedListener = this.rating.e;
        if (selectedListener != null) {
            selectedListener.onSmileySelected(this.rating.f);
        }
    }
    
    @Override
    public void onAnimationRepeat(final Animator animator) {
    }
    
    @Override
    public void onAnimationStart(final Animator animator) {
    }
}
