// Adapter: state.StateFactory is androidx.compose.runtime.SnapshotStateKt (compose runtime): newState is mutableStateOf,
// equalityPolicy the structural equality policy.
package state;

public final class StateFactory {
    public static final K.g1_2 equalityPolicy = K.g1_2.b;

    private StateFactory() {
    }

    public static <T> MutableValue<T> newState(T value, K.g1_2 policy) {
        return K.g1_2.e(value, policy);
    }
}
