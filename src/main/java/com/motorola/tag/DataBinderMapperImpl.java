/*
 * Supplies the data binding mapper list, which holds only the library's base adapters mapper.
 */
package com.motorola.tag;

import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

import binding.DataBinderMapperBase;

public class DataBinderMapperImpl extends DataBinderMapperBase {
  static {
    new SparseIntArray(0);
  }

  @Override
  public final List<DataBinderMapperBase> collectMappers() {
    // Each call builds a new list sized for its single entry.
    ArrayList<DataBinderMapperBase> result = new ArrayList<DataBinderMapperBase>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
