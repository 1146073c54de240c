// Adapter: U6.v_2 is kotlinx.coroutines.internal.ScopeCoroutine (kotlinx-coroutines-core), with makeCompletingOnce as c0.
package U6;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

public class v_2 extends ScopeCoroutine<Object> {

    public v_2(CoroutineContext context, v6.d_2<?> continuation) {
        super(v6.f_2.real(context), v6.d_2.real(continuation));
    }

    public final Object c0(Object proposedUpdate) {
        return makeCompletingOnce$kotlinx_coroutines_core(proposedUpdate);
    }
}
