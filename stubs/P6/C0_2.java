// Adapter: P6.C0_2 is kotlinx.coroutines.StandaloneCoroutine (kotlinx-coroutines-core, not public): the coroutine of launch;
// u0 is AbstractCoroutine.start.
package P6;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineStart;

public class C0_2 extends AbstractCoroutine<kotlin.Unit> {

    public C0_2(CoroutineContext context, boolean active) {
        super(v6.f_2.real(context), true, active);
    }

    @SuppressWarnings("unchecked")
    public final void u0(CoroutineStart start, Object receiver, Object block) {
        start(start, receiver, (Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) block);
    }

    @Override
    protected boolean handleJobException(Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        return true;
    }
}
