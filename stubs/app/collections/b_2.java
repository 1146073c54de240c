// Adapter: app.collections.b_2 is androidx.collection.ArraySet (collection, final); k (hashes), l (array) and m (size) are the
// fields the relocated allocation and lookup helpers work on; real is the set they belong to.
package app.collections;

import androidx.collection.ArraySet;

public final class b_2<E> {
    public final ArraySet<E> real = new ArraySet<>();
    public int[] k = new int[0];
    public Object[] l = new Object[0];
    public int m;
}
