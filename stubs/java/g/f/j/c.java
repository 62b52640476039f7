// Working replacement for PRDownloader (not served): the database helper that keeps no download state.
package g.f.j;

public class c {
}
