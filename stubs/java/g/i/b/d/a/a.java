// Plain stand-in for Google Mobile Ads (not served): the ad error (AdError).
package g.i.b.d.a;

public class a {
    /** message */
    public String b;
}
