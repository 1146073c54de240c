// Adapter: t.e0_2 is androidx.compose.animation.core.Transition (compose animation-core): i is its list of child transitions, which a
// merged library lambda adds to. Only that branch, which runs inside the library, names it.
package t;

import java.util.ArrayList;
import java.util.List;

public final class e0_2 {
    public final List<Object> i = new ArrayList<>();
}
