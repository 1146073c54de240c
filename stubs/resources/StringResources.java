// Adapter: resources.StringResources is kotlin.LazyKt (kotlin-stdlib) under an invented name: lazy(initializer); hands on to it.
package resources;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class StringResources {
    private StringResources() {
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static <T> Lazy<T> lazy(functions.Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer::invoke);
    }
}
