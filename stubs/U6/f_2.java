// Adapter: U6.f_2 is kotlinx.coroutines.internal.ContextScope (kotlinx-coroutines-core): a scope over one context, seen as
// both app scope types. (The real class is final.)
package U6;

import kotlin.coroutines.CoroutineContext;

public final class f_2 implements P6.C_2, P6.CoroutineScope {
    private final CoroutineContext context;

    public f_2(CoroutineContext context) {
        this.context = v6.f_2.real(context);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + context + ')';
    }
}
