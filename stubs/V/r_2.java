// Adapter: V.r_2 is androidx.compose.runtime.snapshots.SnapshotStateList (compose runtime): a list that hands on to the real one
// (which is final); wrap gives it.
package V;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import java.util.AbstractList;

public final class r_2<T> extends AbstractList<T> implements K.j_2.Real {
    public final SnapshotStateList<T> real;

    private r_2(SnapshotStateList<T> real) {
        this.real = real;
    }

    public static <T> r_2<T> wrap(SnapshotStateList<T> real) {
        return new r_2<>(real);
    }

    @Override
    public Object real() {
        return real;
    }

    /** The list's readable record as the app reads it: c is its list (reading it is a snapshot read). */
    public Record<T> a() {
        return new Record<>(real.toList());
    }

    public static final class Record<T> {
        public final java.util.List<T> c;

        Record(java.util.List<T> c) {
            this.c = c;
        }
    }

    @Override
    public T get(int index) {
        return real.get(index);
    }

    @Override
    public int size() {
        return real.size();
    }

    @Override
    public boolean add(T element) {
        return real.add(element);
    }

    @Override
    public void add(int index, T element) {
        real.add(index, element);
    }

    @Override
    public T set(int index, T element) {
        return real.set(index, element);
    }

    @Override
    public T remove(int index) {
        return real.remove(index);
    }
}
