// Plain stand-in for Google Mobile Ads (not served): the load error (LoadAdError).
package g.i.b.d.a;

public class m_2 extends a {

    public m_2(String message) {
        b = message;
    }
}
