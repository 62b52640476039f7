// Plain stand-in for the Flurry analytics SDK (not served): its module registration, which does nothing.
package g.h.b;

public class r2 {
    public static void a() {
    }
}
