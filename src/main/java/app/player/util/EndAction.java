/*
 * Callback with no arguments, run by AnimationListener when an animation ends.
 */
package app.player.util;

public interface EndAction {
    void run();
}
