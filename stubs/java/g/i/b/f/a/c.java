// Plain stand-in for the YouTube player API (not served): YouTubeInitializationResult.
package g.i.b.f.a;

public enum c {
    SUCCESS
}
