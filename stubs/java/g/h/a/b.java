// Plain stand-in for the Flurry analytics SDK (not served): it records nothing and sends nothing.
package g.h.a;

public class b {
    /** Whether the SDK can run on this device. */
    public static boolean a() {
        return true;
    }
}
