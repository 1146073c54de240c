// Adapter: r.a_2 is androidx.collection.internal.ContainerHelpersKt (collection); a(size, value, array) is binarySearch.
package r;

import androidx.collection.internal.ContainerHelpersKt;

public final class a_2 {
    private a_2() {
    }

    public static int a(int size, int value, int[] array) {
        return ContainerHelpersKt.binarySearch(array, size, value);
    }
}
