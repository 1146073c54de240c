// Adapter: s6.j_2 is kotlin.collections.ArrayDeque (kotlin-stdlib, final); a list that hands on to a real one.
package s6;

import java.util.AbstractList;
import kotlin.collections.ArrayDeque;

/**
 * Unlike kotlin's ArrayDeque, there is no first, last, firstOrNull, lastOrNull, removeFirstOrNull
 * or removeLastOrNull.
 */
public final class j_2<E> extends AbstractList<E> {
    private final ArrayDeque<E> real = new ArrayDeque<>();

    @Override
    public E get(int index) {
        return real.get(index);
    }

    @Override
    public int size() {
        return real.size();
    }

    @Override
    public E set(int index, E element) {
        return real.set(index, element);
    }

    @Override
    public void add(int index, E element) {
        real.add(index, element);
    }

    @Override
    public E remove(int index) {
        return real.remove(index);
    }

    public void addFirst(E element) {
        real.addFirst(element);
    }

    public void addLast(E element) {
        real.addLast(element);
    }

    public E removeFirst() {
        return real.removeFirst();
    }

    public E removeLast() {
        return real.removeLast();
    }
}
