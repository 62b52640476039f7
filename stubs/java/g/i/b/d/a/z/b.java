// Plain stand-in for Google Mobile Ads (not served): the initialisation status (InitializationStatus).
package g.i.b.d.a.z;

public class b {
}
