// Adapter: U6.A_2 is kotlinx.coroutines.internal.ThreadContextKt (kotlinx-coroutines-core): c is updateThreadContext,
// a is restoreThreadContext. Hands on to it.
package U6;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ThreadContextKt;

public final class A_2 {
    private A_2() {
    }

    public static Object c(CoroutineContext context, Object countOrElement) {
        return ThreadContextKt.updateThreadContext(v6.f_2.real(context), countOrElement);
    }

    public static void a(CoroutineContext context, Object oldState) {
        ThreadContextKt.restoreThreadContext(v6.f_2.real(context), oldState);
    }
}
