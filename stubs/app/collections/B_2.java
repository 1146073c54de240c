// Adapter: app.collections.B_2 is androidx.collection.SparseArrayCompat (collection): d keyAt, f size, g valueAt. The fields
// k (garbage), l (keys), m (values) and n (size) are the ones the relocated compaction helper works on.
package app.collections;

import androidx.collection.SparseArrayCompat;

public class B_2<E> extends SparseArrayCompat<E> {
    public boolean k;
    public int[] l = new int[0];
    public Object[] m = new Object[0];
    public int n;

    public int d(int index) {
        return keyAt(index);
    }

    public int f() {
        return size();
    }

    public E g(int index) {
        return valueAt(index);
    }
}
