// Working replacement for PRDownloader (not served): the shared settings every download uses.
package g.f.m;

public class a {
    public static final a f = new a();
    public int a;
    public int b;
    public String c;
    public g.f.l.a d;
    public g.f.j.c e;

    /** A client for one connection. */
    public g.f.l.b b() {
        return new g.f.l.a();
    }
}
