// Plain stand-in for ExoPlayer (not served): SlidingPercentile. It measures nothing.
package g.i.b.b.r0;

public class n_2 {
    public n_2(int maxWeight) {
    }
}
