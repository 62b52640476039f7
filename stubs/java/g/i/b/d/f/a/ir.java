// Plain stand-in for Google Mobile Ads (not served): the client API handle, which carries nothing.
package g.i.b.d.f.a;

public class ir {
}
