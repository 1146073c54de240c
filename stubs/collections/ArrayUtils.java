// Adapter: collections.ArrayUtils is kotlin.collections.ArraysKt (kotlin-stdlib) under an invented name; hands on to it.
package collections;

import java.util.List;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static <T> List<T> asList(T[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }
}
