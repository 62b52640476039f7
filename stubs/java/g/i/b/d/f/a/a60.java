// Plain stand-in for Google Mobile Ads (not served): the mediation adapter creator, which carries nothing.
package g.i.b.d.f.a;

public class a60 {
}
