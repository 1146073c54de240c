// Adapter: G1.u_2 is androidx.navigation.NavDeepLink (navigation, final): j and l are the lazy fragment pattern pair and mime type
// pattern that merged library lambdas compute. Only those branches, which run inside the library, name it.
package G1;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class u_2 {
    public final Lazy<Object> j = LazyKt.lazyOf(null);
    public final Lazy<Object> l = LazyKt.lazyOf(null);
}
