// Plain stand-in for the GreedyGame SDK (not served): AdErrors, the reason an ad load failed.
package g.j.b.l.a;

public enum a {
    NO_FILL
}
