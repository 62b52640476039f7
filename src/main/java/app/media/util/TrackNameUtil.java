package app.media.util;

import java.util.Locale;

import com.google.android.exoplayer2.Format;

/** Parts of a track's name in the track dialog. */
public class TrackNameUtil {
    /** The two parts joined with ", ", leaving out an empty one. */
    public static String joinParts(String first, String second) {
        // Neither part may be null. An empty first gives second as it is, even when that is empty
        // too.
        if (first.isEmpty()) {
            return second;
        }
        return second.isEmpty() ? first : first + ", " + second;
    }

    /** The bit rate in Mbit/s, or "" when it is not known. */
    public static String buildBitrateString(Format format) {
        // -1 is ExoPlayer's unknown value. Example: 2500000 bit/s gives "2.50Mbit"; Locale.US
        // keeps the decimal point a dot.
        return format.bitrate == -1 ? "" : String.format(Locale.US, "%.2fMbit", format.bitrate / 1000000f);
    }

    /** The language, or "" when it is not known. */
    public static String buildLanguageString(Format format) {
        return format.language == null || format.language.isEmpty() || "und".equals(format.language) ? "" : format.language;
    }
}
