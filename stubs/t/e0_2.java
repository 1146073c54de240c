// Adapter: t.e0_2 is androidx.compose.animation.core.Transition (compose animation-core): i is its state list of child transitions,
// which a merged library lambda adds to. Only that branch, which runs inside the library, names it.
package t;

import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class e0_2 {
    public final V.r_2<Object> i = V.r_2.wrap(new SnapshotStateList<>());
}
