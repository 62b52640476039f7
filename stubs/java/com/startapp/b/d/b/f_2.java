// Plain stand-in for a StartApp SDK internal (not served): a class reference (kotlin.reflect.KClass).
package com.startapp.b.d.b;

public interface f_2<T> {
}
