// Plain stand-in for a StartApp SDK internal (not served): a pair of two values (kotlin.Pair).
package com.startapp.b;

public class f_2<A, B> {
    private final A first;
    private final B second;

    public f_2(A first, B second) {
        this.first = first;
        this.second = second;
    }
}
