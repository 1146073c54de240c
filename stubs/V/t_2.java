// Adapter: V.t_2 is androidx.compose.runtime.snapshots.SnapshotStateMap (compose runtime): a map that hands on to a real one made
// by mutableStateMapOf (the real class is final), so reads in composition recompose on writes.
package V;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import java.util.AbstractMap;
import java.util.Set;

public final class t_2<Key, Value> extends AbstractMap<Key, Value> implements K.j_2.Real {
    public final SnapshotStateMap<Key, Value> real = SnapshotStateKt.mutableStateMapOf();

    @Override
    public Object real() {
        return real;
    }

    @Override
    public Value get(Object key) {
        return real.get(key);
    }

    @Override
    public Value put(Key key, Value value) {
        return real.put(key, value);
    }

    @Override
    public Set<Entry<Key, Value>> entrySet() {
        return real.entrySet();
    }
}
