// Adapter: r6.i_2 is kotlin.SynchronizedLazyImpl (kotlin-stdlib, not public): a lazy value of kotlin.LazyKt.lazy, seen as every
// app name of Lazy.
package r6;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class i_2<T> implements d_2<T>, Lazy<T> {
    private final kotlin.Lazy<T> real;

    public i_2(Function0<? extends T> initializer) {
        this.real = LazyKt.lazy(initializer);
    }

    @Override
    public T getValue() {
        return real.getValue();
    }

    @Override
    public boolean isInitialized() {
        return real.isInitialized();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
