/*
 * Groups unrelated helpers. An instance keeps a hash count in field a and a width in field b;
 * a(List) hashes each string twice with the private 64-bit hash, seeding the second pass with the
 * first result, and sets one position per hash in a b built from a * b, each inside its own equal
 * segment. The static methods give a non-negative remainder, the last element of a stepped
 * progression, a Reader's full text, wrapper classes for primitives, a new f_2 and decoded bytes.
 */
package com.startapp.a.a.a;

import com.startapp.a.a.c.c;
import com.startapp.b.d.b.h_2;
import com.startapp.b.f_2;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.List;

public class a {
    private final int a;
    private final int b;

    public a(int hashCount, int width) {
        this.a = hashCount;
        this.b = width;
    }

    // Double hashing: one bit per hash, each placed inside its own segment of the bit set.
    public final b a(List<String> set) {
        b bits = new b(this.a * this.b);
        Iterator<String> it = set.iterator();
        while (it.hasNext()) {
            // getBytes() uses the platform default charset, so that charset also affects which
            // positions are set.
            ByteBuffer buffer = ByteBuffer.wrap(it.next().getBytes());
            // segment is bits.a() divided by the hash count; if that quotient is zero, the % below
            // throws ArithmeticException.
            long bitCount = bits.a();
            long[] positions = new long[this.a];
            int length = positions.length;
            long segment = bitCount / ((long) length);
            long hash64 = a(buffer, buffer.position(), buffer.remaining(), 0);
            long secondHash64 = a(buffer, buffer.position(), buffer.remaining(), hash64);
            for (int i = 0; i < this.a; i++) {
                // The sum can be negative because the hashes are signed and may wrap, but Math.abs
                // of a remainder in (-segment, segment) stays below segment, so position i lies in
                // [i*segment, (i+1)*segment). With 3 hashes, segment 10, hash64 25 and
                // secondHash64 7, the positions are 5, 12 and 29.
                positions[i] = Math.abs((hash64 + (secondHash64 * ((long) i))) % segment) + ((long) i) * segment;
            }
            for (int i = 0; i < length; i++) {
                bits.a(positions[i]);
            }
        }
        return bits;
    }

    /**
     * Difference of first and second modulo modulus, in [0, modulus): b(10, 3, 4) gives a(2 - 3,
     * 4) = 3, the same as (10 - 3) mod 4.
     */
    private static int b(int first, int second, int modulus) {
        return a(a(first, modulus) - a(second, modulus), modulus);
    }

    // 64-bit multiply/shift hash over little-endian 8-byte words followed by the tail bytes.
    private static long a(ByteBuffer byteBuffer, int offset, int length, long seed) {
        long lengthMix = ((long) length) * -4132994306676758123L;
        // Only the low 32 bits of seed are used, so the second pass in a(List) depends on just
        // half of hash64.
        long seedLow = seed & 4294967295L;
        long hash = seedLow ^ lengthMix;
        int words = length >> 3;
        // Each full 8-byte word is assembled little-endian with absolute get calls, which leave
        // the buffer position unchanged, then multiplied, xor-shifted by 47 and multiplied again
        // before being mixed in.
        for (int word = 0; word < words; word++) {
            int pos = offset + (word << 3);
            long k = ((((long) byteBuffer.get(pos)) & 255) + ((((long) byteBuffer.get(pos + 1)) & 255) << 8) + ((((long) byteBuffer.get(pos + 2)) & 255) << 16) + ((((long) byteBuffer.get(pos + 3)) & 255) << 24) + ((((long) byteBuffer.get(pos + 4)) & 255) << 32) + ((((long) byteBuffer.get(pos + 5)) & 255) << 40) + ((((long) byteBuffer.get(pos + 6)) & 255) << 48) + ((((long) byteBuffer.get(pos + 7)) & 255) << 56)) * -4132994306676758123L;
            k = (k ^ (k >>> 47)) * -4132994306676758123L;
            hash = (hash ^ k) * -4132994306676758123L;
        }
        // The 0 to 7 leftover bytes are xored in, highest first: length 11 gives one word and tail
        // 3, so bytes offset+10, +9 and +8 are read. A zero-length input skips both stages and
        // only gets the final mixing.
        int tail = length & 7;
        // the cases fall through on purpose
        switch (tail) {
            case 7:
                hash ^= ((long) byteBuffer.get(offset + length - tail + 6)) << 48;
            case 6:
                hash ^= ((long) byteBuffer.get(offset + length - tail + 5)) << 40;
            case 5:
                hash ^= ((long) byteBuffer.get(offset + length - tail + 4)) << 32;
            case 4:
                hash ^= ((long) byteBuffer.get(offset + length - tail + 3)) << 24;
            case 3:
                hash ^= ((long) byteBuffer.get(offset + length - tail + 2)) << 16;
            case 2:
                hash ^= ((long) byteBuffer.get(offset + length - tail + 1)) << 8;
            case 1:
                hash = (hash ^ ((long) byteBuffer.get(offset + length - tail))) * -4132994306676758123L;
                break;
            default:
                break;
        }
        long mixed = (hash ^ (hash >>> 47)) * -4132994306676758123L;
        return mixed ^ (mixed >>> 47);
    }

    /**
     * Remainder moved into [0, modulus) for a positive modulus: a(-7, 3) turns -1 into 2.
     */
    private static int a(int value, int modulus) {
        int remainder = value % modulus;
        return remainder >= 0 ? remainder : remainder + modulus;
    }

    /**
     * Last value reached by stepping from start toward end without passing it: a(0, 10, 3) is 10 -
     * b(10, 0, 3) = 9, and a(10, 0, -3) is 0 + b(10, 0, 3) = 1. A start already at or past end
     * returns end.
     */
    public static int a(int start, int end, int step) {
        if (step > 0) {
            return start >= end ? end : end - b(end, start, step);
        }
        if (step >= 0) {
            throw new IllegalArgumentException("Step is zero.");
        } else if (start <= end) {
            return end;
        } else {
            return end + b(start, end, -step);
        }
    }

    /**
     * Reads until end of stream through an 8192-char buffer; the reader is not closed and the
     * copied count is discarded.
     */
    public static String a(Reader reader) throws IOException {
        h_2.b(reader, "$this$readText");
        StringWriter stringWriter = new StringWriter();
        a(reader, stringWriter, 8192);
        String text = stringWriter.toString();
        h_2.a(text, "buffer.toString()");
        return text;
    }

    private static long a(Reader $this$copyTo, Writer out, int bufferSize) throws IOException {
        h_2.b($this$copyTo, "$this$copyTo");
        h_2.b(out, "out");
        long charsCopied = 0;
        char[] buffer = new char[bufferSize];
        int chars = $this$copyTo.read(buffer);
        while (chars >= 0) {
            out.write(buffer, 0, chars);
            charsCopied += (long) chars;
            chars = $this$copyTo.read(buffer);
        }
        return charsCopied;
    }

    /**
     * Casts the argument to com.startapp.b.d.b.b to get its Class, so any other implementation
     * throws ClassCastException. Non-primitive classes come back unchanged; a primitive is swapped
     * for its wrapper by name, for example int to Integer and void to Void.
     */
    public static <T> Class<T> a(com.startapp.b.d.b.f_2<T> $this$javaObjectType) {
        h_2.b($this$javaObjectType, "$this$javaObjectType");
        Class javaClass = ((com.startapp.b.d.b.b) $this$javaObjectType).a();
        if (!javaClass.isPrimitive()) {
            return javaClass;
        }
        String name = javaClass.getName();
        switch (name) {
            case "double":
                javaClass = Double.class;
                break;
            case "int":
                javaClass = Integer.class;
                break;
            case "byte":
                javaClass = Byte.class;
                break;
            case "char":
                javaClass = Character.class;
                break;
            case "long":
                javaClass = Long.class;
                break;
            case "void":
                javaClass = Void.class;
                break;
            case "boolean":
                javaClass = Boolean.class;
                break;
            case "float":
                javaClass = Float.class;
                break;
            case "short":
                javaClass = Short.class;
                break;
            default:
                break;
        }
        return javaClass;
    }

    public static <A, B> f_2<A, B> a(A first, B second) {
        return new f_2<>(first, second);
    }

    public static String a(byte[] array) {
        Charset charset = c.a;
        // A null array returns null instead of throwing; otherwise the bytes are decoded with the
        // charset in c.a.
        if (array == null) {
            return null;
        }
        return new String(array, charset);
    }
}
