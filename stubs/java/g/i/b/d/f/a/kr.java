// Plain stand-in for Google Mobile Ads (not served): the holder of the client API.
package g.i.b.d.f.a;

public class kr {
    /** the single instance */
    public static final kr f = new kr();
    /** client API */
    public final ir b = new ir();
}
