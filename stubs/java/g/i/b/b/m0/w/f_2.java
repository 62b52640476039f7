// Plain stand-in for ExoPlayer (not served): HlsExtractorFactory.
package g.i.b.b.m0.w;

public interface f_2 {
    /** DEFAULT */
    f_2 a = new f_2() {
    };
}
