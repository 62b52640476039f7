// Plain stand-in for a StartApp SDK internal (not served): a fixed-size bit set.
package com.startapp.a.a.a;

public class b {
    private final long[] words;
    private final long size;

    public b(long size) {
        this.size = size;
        this.words = new long[(int) ((size + 63) / 64)];
    }

    /** size in bits */
    public long a() {
        return size;
    }

    /** set(index) */
    public void a(long index) {
        words[(int) (index >>> 6)] |= 1L << (index & 63);
    }
}
