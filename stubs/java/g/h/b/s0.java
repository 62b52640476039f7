// Plain stand-in for the Flurry analytics SDK (not served): holds the API keys.
package g.h.b;

public class s0 {
    private static final s0 INSTANCE = new s0();
    public String a;
    public String b;

    public static s0 a() {
        return INSTANCE;
    }
}
