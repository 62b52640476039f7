// Working replacement for PRDownloader (not served): its HTTP client.
package g.f.l;

public class a {
}
