// Adapter: K.T0_2 is androidx.compose.runtime.ParcelableSnapshotMutableState (compose runtime), the type of view-model states;
// K.g0_2.wrap gives it.
package K;

public interface T0_2<T> extends g0_2<T> {
}
