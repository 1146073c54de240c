// Adapter: M.c_2 is androidx.compose.runtime.collection.MutableVector (compose runtime): b adds, k() is isNotEmpty, m(index) is
// removeAt, and field m is the size; hands on to the real vector.
package M;

import androidx.compose.runtime.collection.MutableVector;

public final class c_2<T> {
    private final MutableVector<T> real;
    public int m;

    public c_2(T[] content) {
        this.real = new MutableVector<>(content, 0);
    }

    public boolean b(T element) {
        boolean added = real.add(element);
        m = real.getSize();
        return added;
    }

    public boolean k() {
        return real.isNotEmpty();
    }

    public T m(int index) {
        T removed = real.removeAt(index);
        m = real.getSize();
        return removed;
    }
}
