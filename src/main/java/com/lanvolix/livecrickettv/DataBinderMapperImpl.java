package com.lanvolix.livecrickettv;

import android.util.SparseIntArray;

import e.l.a;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the data-binding mappers this module depends on.
 */
public class DataBinderMapperImpl extends a {

    static {
        new SparseIntArray(0);
    }

    @Override
    public List<a> a() {
        List<a> result = new ArrayList<a>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
