// Plain stand-in for a StartApp SDK internal (not served): null checks (kotlin.jvm.internal.Intrinsics).
package com.startapp.b.d.b;

public final class h_2 {
    private h_2() {
    }

    /** checkExpressionValueIsNotNull */
    public static void a(Object value, String expression) {
        if (value == null) {
            throw new IllegalStateException(expression + " must not be null");
        }
    }

    /** checkParameterIsNotNull */
    public static void b(Object value, String paramName) {
        if (value == null) {
            throw new IllegalArgumentException("Parameter specified as non-null is null: " + paramName);
        }
    }
}
