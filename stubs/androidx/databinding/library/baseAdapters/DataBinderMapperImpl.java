// Stand-in: the data-binding mapper of databinding-adapters (not served), which has no bindings of its own.
package androidx.databinding.library.baseAdapters;

import binding.DataBinderMapperBase;

public class DataBinderMapperImpl extends DataBinderMapperBase {
}
