// Adapter: state.MutableValue is androidx.compose.runtime.MutableState (compose runtime) under a readable name; K.g0_2.wrap gives it.
package state;

public interface MutableValue<T> extends androidx.compose.runtime.MutableState<T> {
}
