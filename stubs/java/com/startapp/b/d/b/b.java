// Plain stand-in for a StartApp SDK internal (not served): a class reference backed by a Java class (kotlin ClassReference).
package com.startapp.b.d.b;

public abstract class b<T> implements f_2<T> {
    /** getJClass */
    public abstract Class<T> a();
}
