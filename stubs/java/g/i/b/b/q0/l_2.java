// Plain stand-in for ExoPlayer (not served): DefaultBandwidthMeter. It measures nothing.
package g.i.b.b.q0;

public class l_2 {
}
