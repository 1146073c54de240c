// Adapter: s6.t_2 is kotlin.collections.EmptyList (kotlin-stdlib, internal object): the shared empty list; hands on to emptyList().
package s6;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

@SuppressWarnings("rawtypes")
public final class t_2 extends AbstractList implements RandomAccess, Serializable {
    public static final t_2 k = new t_2();

    private final List<?> real = kotlin.collections.CollectionsKt.emptyList();

    private t_2() {
    }

    @Override
    public Object get(int index) {
        return real.get(index);
    }

    @Override
    public int size() {
        return 0;
    }
}
