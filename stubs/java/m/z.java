// Stand-in for OkHttp's minified name (the real okhttp3 is served): HttpUrl's percent-encoding helper,
// handing on to okhttp3's form encoding.
package m;

import java.nio.charset.Charset;

import okhttp3.FormBody;

/** HttpUrl */
public class z {

    /** Companion */
    public static final b l = new b();

    /** HttpUrl.Companion */
    public static final class b {

        b() {
        }

        /**
         * canonicalize$default with the form encode set: percent-encodes input[pos, limit) as
         * FormBody does (not already encoded, not strict, '+' encoded, ASCII only); each bit of mask set
         * means the matching argument takes its default (1 pos, 2 limit, 8 alreadyEncoded, 16 strict,
         * 32 plusIsSpace, 64 unicodeAllowed, 128 charset).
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
            if ((mask & 128) != 0) {
                charset = null;
            }
            return new FormBody.Builder(charset).add(input.substring(pos, limit), "").build().encodedName(0);
        }
    }
}
