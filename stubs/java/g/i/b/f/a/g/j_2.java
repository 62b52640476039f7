// Plain stand-in for the YouTube player API (not served): its wrapper of a service error.
package g.i.b.f.a.g;

public class j_2 extends IllegalStateException {
    public j_2(Throwable cause) {
        super(cause);
    }
}
