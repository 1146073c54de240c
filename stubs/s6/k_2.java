// Adapter: s6.k_2 is kotlin.collections.ArraysKt (kotlin-stdlib, one R8 part) with toList and contains as K and G; hands on to it.
package s6;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class k_2 {
    private k_2() {
    }

    public static <T> List<T> K(T[] array) {
        return ArraysKt.toList(array);
    }

    public static <T> boolean G(T[] array, T element) {
        return ArraysKt.contains(array, element);
    }
}
