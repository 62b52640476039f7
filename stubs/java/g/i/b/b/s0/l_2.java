// Plain stand-in for ExoPlayer (not served): VideoRendererEventListener.
package g.i.b.b.s0;

import android.view.Surface;

import g.i.b.b.g0.d_2;
import g.i.b.b.o_2;

public interface l_2 {
    /** onVideoSizeChanged */
    void b(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);

    /** onDroppedFrames */
    void n(int count, long elapsedMs);

    /** onRenderedFirstFrame */
    void j(Surface surface);

    /** onVideoDecoderInitialized */
    void f(String decoderName, long initializedTimestampMs, long initializationDurationMs);

    /** onVideoEnabled */
    void x(d_2 counters);

    /** onVideoDisabled */
    void t(d_2 counters);

    /** onVideoInputFormatChanged */
    void s(o_2 format);
}
