// Plain stand-in for ExoPlayer (not served): DefaultExtractorsFactory.
package g.i.b.b.j0;

public class c {
}
