// Plain stand-in for ExoPlayer (not served): DefaultCompositeSequenceableLoaderFactory.
package g.i.b.b.m0;

public class d_2 {
}
