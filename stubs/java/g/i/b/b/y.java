// Plain stand-in for ExoPlayer (not served): the Player interface, here only for its event listener.
package g.i.b.b;

import g.i.b.b.m0.r;

public interface y {

    /** Player.EventListener */
    interface b {
        /** onLoadingChanged */
        void a(boolean isLoading);

        /** onShuffleModeEnabledChanged */
        void l(boolean shuffleModeEnabled);

        /** onRepeatModeChanged */
        void c(int repeatMode);

        /** onPlayerError */
        void g(h_2 error);

        /** onPlayerStateChanged */
        void o(boolean playWhenReady, int playbackState);

        /** onPositionDiscontinuity */
        void q(int reason);

        /** onPlaybackParametersChanged */
        void y(w playbackParameters);

        /** onSeekProcessed */
        void h();

        /** onTimelineChanged */
        void p(e0 timeline, Object manifest, int reason);

        /** onTracksChanged */
        void w(r trackGroups, g.i.b.b.o0.h_2 trackSelections);
    }
}
