// Adapter: K.State is androidx.compose.runtime.State (compose runtime) under its readable short name.
package K;

public interface State<T> extends d1_2<T> {
}
