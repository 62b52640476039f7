// Plain stand-in for Blurry's minified name (the real jp.wasabeef.blurry is served): BlurFactor.
package j.a.a;

/** BlurFactor */
public class a {
    /** radius */
    public int c = 25;
}
