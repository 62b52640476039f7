package app.player.util;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

/**
 * Custom implementation allows animation of view.
 */
public class AnimatedView {

    public View view;

    /**
     * Keeps the view only; animation setup happens in Builder, which reads this field.
     */
    public AnimatedView(View view) {
        this.view = view;
    }

    // Runs the builder's end action once the view animation ends
    public static class AnimationListener implements ViewPropertyAnimatorListener {

        public Builder builder;

        public AnimationListener(Builder builder) {
            this.builder = builder;
        }

        @Override
        public void onAnimationStart(View view) {
            if (builder != null);
        }

        @Override
        public void onAnimationEnd(View view) {
            // Only the end callback acts; a null builder or a null endAction makes it a no-op.
            if (builder != null && builder.endAction != null)
                builder.endAction.run();
        }

        @Override
        public void onAnimationCancel(View view) {
            if (builder != null);
        }
    }

    public static class Builder {

        public final ViewPropertyAnimatorCompat animation;
        public EndAction endAction;

        /**
         * Builds the animator for the wrapped view and attaches a listener so endAction fires on
         * completion.
         */
        public Builder(AnimatedView animatedView) {
            this.animation = ViewCompat.animate(animatedView.view);
            AnimationListener listener = new AnimationListener(this);
            // The listener is attached only while there is a view to animate.
            if (animatedView.view != null) {
                this.animation.setListener(listener);
            }
        }
    }

}
