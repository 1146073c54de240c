/*
 * Walks indices upward from 0 while they stay below array.f(), returning array.d(i) from a()
 * before advancing. hasNext re-reads the bound on every call.
 */
package app.collections;

import app.collections.B_2;

import s6.x_2;

public final class KeyIterator extends x_2 {

    public final B_2<Object> array;

    public int index;

    public KeyIterator(B_2<Object> array) {
        this.array = array;
    }

    @Override
    public final int a() {
        int i = this.index;
        this.index = i + 1;
        return this.array.d(i);
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.index < this.array.f();
    }
}
