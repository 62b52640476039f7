// Plain stand-in for ExoPlayer (not served): MimeTypes.
package g.i.b.b.p0;

public final class b {
    private b() {
    }

    /** isVideo */
    public static boolean u(String mimeType) {
        return mimeType != null && mimeType.startsWith("video/");
    }

    /** isAudio */
    public static boolean q(String mimeType) {
        return mimeType != null && mimeType.startsWith("audio/");
    }
}
