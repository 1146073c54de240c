// Adapter: F.e_2 is androidx.arch.core.util.Function (arch core), as the R8-merged app.bluetooth.util.JobStoreAdapter implements it.
package F;

import androidx.arch.core.util.Function;

public interface e_2 extends Function<Object, Object> {
}
