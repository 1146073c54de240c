// Adapter: K.g1_2 is androidx.compose.runtime.SnapshotStateKt with the structural equality policy (compose runtime): b is the
// policy, e(value, policy) is mutableStateOf.
package K;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class g1_2 implements j_2.Real {
    public static final g1_2 b = new g1_2(SnapshotStateKt.structuralEqualityPolicy());

    public final SnapshotMutationPolicy<Object> real;

    private g1_2(SnapshotMutationPolicy<Object> real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }

    public static <T> g0_2.Wrapper<T> e(Object value, g1_2 policy) {
        return g0_2.wrap(SnapshotStateKt.mutableStateOf(j_2.unwrap(value), policy.real));
    }
}
