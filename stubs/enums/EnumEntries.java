// Adapter: enums.EnumEntries is kotlin.enums.EnumEntries (kotlin-stdlib) under an invented package; of(values) hands on to
// kotlin.enums.EnumEntriesKt.enumEntries.
package enums;

import java.util.AbstractList;

public interface EnumEntries<E extends Enum<E>> extends kotlin.enums.EnumEntries<E> {

    static <E extends Enum<E>> EnumEntries<E> of(E[] entries) {
        return new Wrap<>(kotlin.enums.EnumEntriesKt.enumEntries(entries));
    }

    final class Wrap<E extends Enum<E>> extends AbstractList<E> implements EnumEntries<E> {
        private final kotlin.enums.EnumEntries<E> real;

        Wrap(kotlin.enums.EnumEntries<E> real) {
            this.real = real;
        }

        @Override
        public E get(int index) {
            return real.get(index);
        }

        @Override
        public int size() {
            return real.size();
        }
    }
}
