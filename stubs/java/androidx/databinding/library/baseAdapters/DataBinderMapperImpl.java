// Plain stand-in: the data-binding library's own mapper (not served); it maps nothing.
package androidx.databinding.library.baseAdapters;

public class DataBinderMapperImpl extends e.l.a {
}
