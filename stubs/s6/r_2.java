// Adapter: s6.r_2 is kotlin.collections.CollectionsKt (kotlin-stdlib, one R8 part) with toList and toMutableList as T and U;
// hands on to it.
package s6;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class r_2 {
    private r_2() {
    }

    public static <T> List<T> T(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static <T> ArrayList<T> U(Collection<? extends T> collection) {
        return (ArrayList<T>) CollectionsKt.toMutableList(collection);
    }
}
