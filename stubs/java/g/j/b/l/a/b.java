// Plain stand-in for the GreedyGame SDK (not served): InitErrors, the reason start-up failed.
package g.j.b.l.a;

public class b {
}
