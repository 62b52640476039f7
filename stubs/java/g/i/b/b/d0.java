// Plain stand-in for ExoPlayer (not served): the player instance. It decodes nothing; it keeps the
// play/pause state.
package g.i.b.b;

public class d0 {
    /** The player's engine. */
    public final Engine b_3 = new Engine();

    public static class Engine {
        public boolean playWhenReady;

        /** setPlayWhenReady */
        public void m(boolean playWhenReady) {
            this.playWhenReady = playWhenReady;
        }
    }
}
