// Plain stand-in for ExoPlayer (not served): HlsPlaylistParser.
package g.i.b.b.m0.w.p;

public class d_2 {
}
