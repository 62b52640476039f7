package app.media.util;

import java.util.Locale;

/** Parts of a track's name in the track dialog. */
public class TrackNameUtil {
    /** The two parts joined with ", ", leaving out an empty one. */
    public static String joinParts(String first, String second) {
        if (first.isEmpty()) {
            return second;
        }
        return second.isEmpty() ? first : first + ", " + second;
    }

    /** The bit rate in Mbit/s, or "" when it is not known. */
    public static String buildBitrateString(g.i.b.b.o_2 format) {
        return format.b == -1 ? "" : String.format(Locale.US, "%.2fMbit", format.b / 1000000f);
    }

    /** The language, or "" when it is not known. */
    public static String buildLanguageString(g.i.b.b.o_2 format) {
        return format.x == null || format.x.isEmpty() || "und".equals(format.x) ? "" : format.x;
    }
}
