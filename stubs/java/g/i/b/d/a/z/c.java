// Plain stand-in for Google Mobile Ads (not served): the initialisation listener (OnInitializationCompleteListener).
package g.i.b.d.a.z;

public interface c {

    /** onInitializationComplete */
    void a(b status);
}
