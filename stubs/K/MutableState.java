// Adapter: K.MutableState is androidx.compose.runtime.MutableState (compose runtime) under its readable short name.
package K;

public interface MutableState<T> extends g0_2<T>, State<T> {
}
