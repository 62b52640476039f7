package app.rating.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.hsalf.smileyrating.SmileyRating;

public class RatingAnimationEndListener extends AnimatorListenerAdapter
{
    public final SmileyRating rating;
    
    public RatingAnimationEndListener(final SmileyRating rating) {
        this.rating = rating;
    }
    
    @Override
    public void onAnimationEnd(final Animator animator) {
        super.onAnimationEnd(animator);
        final SmileyRating.OnSmileySelectedListener selectedListener = this.rating.e;
        if (selectedListener != null) {
            selectedListener.onSmileySelected(this.rating.f);
        }
    }
}
