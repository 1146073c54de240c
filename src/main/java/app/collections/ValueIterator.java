/*
 * Iterates indices upward from 0 while they stay below array.f(), returning array.g(i) and then
 * advancing. The bound is re-read on each hasNext, and next() does no bounds check of its own.
 */
package app.collections;

import java.util.Iterator;

import app.collections.B_2;

public final class ValueIterator implements Iterator<Object>, G6.a_2 {

    public final B_2<Object> array;

    public int index;

    public ValueIterator(B_2<Object> array) {
        this.array = array;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.index < this.array.f();
    }

    @Override // java.util.Iterator
    public final Object next() {
        int i = this.index;
        this.index = i + 1;
        return this.array.g(i);
    }

    @Override // java.util.Iterator
    public final void remove() {
        // Removal always throws, so the array can only be changed through its own methods.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
