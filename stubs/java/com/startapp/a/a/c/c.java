// Plain stand-in for a StartApp SDK internal (not served): charset constants.
package com.startapp.a.a.c;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class c {
    /** UTF_8 */
    public static final Charset a = StandardCharsets.UTF_8;

    private c() {
    }
}
