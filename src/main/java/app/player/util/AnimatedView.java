package app.player.util;

import android.view.View;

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

    // Runs the starter's end action once the view animation ends
    public static class AnimationListener implements e.i.j.x {

        public Builder starter;

        public AnimationListener(Builder starter) {
            this.starter = starter;
        }

        @Override
        public void a(View view) {
            if (starter != null);
        }

        @Override
        public void b(View view) {
            // Only the end callback acts; a null starter or a null endAction makes it a no-op.
            if (starter != null && starter.endAction != null)
                starter.endAction.run();
        }

        @Override
        public void c(View view) {
            if (starter != null);
        }
    }

    public static class Builder {

        public final e.i.j.w animation;
        public EndAction endAction;

        /**
         * Builds the animator for the wrapped view and attaches a listener so endAction fires on
         * completion.
         */
        public Builder(AnimatedView animatedView) {
            this.animation = e.i.j.p_2.a(animatedView.view);
            AnimationListener listener = new AnimationListener(this);
            View animatedTarget = this.animation.a.get();
            // The animator holds its target weakly, so the listener is attached only while the
            // view still exists.
            if (animatedTarget != null) {
                this.animation.e(animatedTarget, listener);
            }
        }
    }

}
