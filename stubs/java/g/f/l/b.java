// Working replacement for PRDownloader (not served): its HTTP client type.
package g.f.l;

public interface b {
}
