// Adapter: K.d1_2 is androidx.compose.runtime.State (compose runtime); K.g0_2.wrap gives the app's state wrapper.
package K;

public interface d1_2<T> extends androidx.compose.runtime.State<T> {
}
