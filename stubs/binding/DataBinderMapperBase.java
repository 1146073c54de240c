// Stand-in: binding.DataBinderMapperBase is androidx.databinding.DataBinderMapper (databinding-runtime, not served): a mapper
// lists the mappers of the libraries it depends on.
package binding;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapperBase {
    public List<DataBinderMapperBase> collectMappers() {
        return Collections.emptyList();
    }
}
