// Plain stand-in for the Flurry analytics SDK (not served): its default settings values.
package g.h.b;

public class a5 {
    public static a5 p;
    public Object a, b, c, d, e, f, g, h, i, j, k, l, m, n, o;
}
