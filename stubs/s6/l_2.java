// Adapter: s6.l_2 is kotlin.collections.CollectionsKt (kotlin-stdlib, one R8 part) with collectionSizeOrDefault(10) and listOf
// as r and t; hands on to it.
package s6;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class l_2 {
    private l_2() {
    }

    public static int r(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }

    @SafeVarargs
    public static <T> List<T> t(T... elements) {
        return CollectionsKt.listOf(elements);
    }
}
