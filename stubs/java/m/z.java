// Plain stand-in for OkHttp's minified name (the real okhttp3 is served): HttpUrl's percent-encoding helper.
package m;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** HttpUrl */
public class z {

    /** Companion */
    public static final b l = new b();

    /** HttpUrl.Companion */
    public static final class b {
        private static final char[] HEX = "0123456789ABCDEF".toCharArray();

        b() {
        }

        /**
         * canonicalize$default: percent-encodes input[pos, limit) like HttpUrl.canonicalize; each bit of
         * mask set means the matching argument takes its default (1 pos, 2 limit, 8 alreadyEncoded,
         * 16 strict, 32 plusIsSpace, 64 unicodeAllowed, 128 charset).
         */
        public static String a(b companion, String input, int pos, int limit, String encodeSet,
                boolean alreadyEncoded, boolean strict, boolean plusIsSpace, boolean unicodeAllowed,
                Charset charset, int mask) {
            if ((mask & 1) != 0) {
                pos = 0;
            }
            if ((mask & 2) != 0) {
                limit = input.length();
            }
            if ((mask & 8) != 0) {
                alreadyEncoded = false;
            }
            if ((mask & 16) != 0) {
                strict = false;
            }
            if ((mask & 32) != 0) {
                plusIsSpace = false;
            }
            if ((mask & 64) != 0) {
                unicodeAllowed = false;
            }
            if ((mask & 128) != 0) {
                charset = null;
            }
            Charset cs = charset != null ? charset : StandardCharsets.UTF_8;
            StringBuilder out = new StringBuilder(limit - pos);
            int i = pos;
            while (i < limit) {
                int codePoint = input.codePointAt(i);
                int count = Character.charCount(codePoint);
                if (alreadyEncoded && (codePoint == '\t' || codePoint == '\n' || codePoint == '\f'
                        || codePoint == '\r')) {
                    // Skipped, as HttpUrl does.
                } else if (codePoint == '+' && plusIsSpace) {
                    out.append(alreadyEncoded ? "+" : "%2B");
                } else if (codePoint < 0x20 || codePoint == 0x7f
                        || (codePoint >= 0x80 && !unicodeAllowed)
                        || encodeSet.indexOf(codePoint) != -1
                        || (codePoint == '%'
                            && (!alreadyEncoded || (strict && !percentEncoded(input, i, limit))))) {
                    for (byte x : input.substring(i, i + count).getBytes(cs)) {
                        out.append('%').append(HEX[(x >> 4) & 0xf]).append(HEX[x & 0xf]);
                    }
                } else {
                    out.appendCodePoint(codePoint);
                }
                i += count;
            }
            return out.toString();
        }

        private static boolean percentEncoded(String s, int pos, int limit) {
            return pos + 2 < limit && s.charAt(pos) == '%'
                    && Character.digit(s.charAt(pos + 1), 16) != -1
                    && Character.digit(s.charAt(pos + 2), 16) != -1;
        }
    }
}
