// Plain stand-in for ExoPlayer (not served): DecoderCounters.
package g.i.b.b.g0;

public class d_2 {
}
