// Plain stand-in for ExoPlayer (not served): Format, a plain record of a track's properties.
package g.i.b.b;

public class o_2 {
    /** id */
    public final String a;
    /** bitrate */
    public final int b;
    /** sampleMimeType */
    public final String f;
    /** width */
    public final int j;
    /** height */
    public final int k;
    /** channelCount */
    public final int r;
    /** sampleRate */
    public final int s;
    /** language */
    public final String x;

    public o_2(String id, String sampleMimeType, int bitrate, int width, int height,
            int channelCount, int sampleRate, String language) {
        this.a = id;
        this.f = sampleMimeType;
        this.b = bitrate;
        this.j = width;
        this.k = height;
        this.r = channelCount;
        this.s = sampleRate;
        this.x = language;
    }
}
