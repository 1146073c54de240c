// Adapter: F6.a_2 is kotlin.jvm.internal.ArrayIterator (kotlin-stdlib, internal); hands on to ArrayIteratorKt.iterator.
package F6;

import java.util.Iterator;

public final class a_2<T> implements Iterator<T>, G6.a_2 {
    private final Iterator<T> real;

    public a_2(T[] array) {
        this.real = kotlin.jvm.internal.ArrayIteratorKt.iterator(array);
    }

    @Override
    public boolean hasNext() {
        return real.hasNext();
    }

    @Override
    public T next() {
        return real.next();
    }
}
