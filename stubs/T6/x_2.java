// Adapter: T6.x_2 is kotlinx.coroutines.flow.internal.StackFrameContinuation (kotlinx-coroutines-core, not public): a
// continuation that resumes the given one in another context.
package T6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public final class x_2 implements Continuation<Object>, CoroutineStackFrame, v6.d_2, v6.Continuation {
    private final Continuation<Object> uCont;
    private final CoroutineContext context;

    public x_2(v6.d_2<?> continuation, CoroutineContext context) {
        this.uCont = v6.d_2.real(continuation);
        this.context = v6.f_2.real(context);
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public void resumeWith(Object result) {
        uCont.resumeWith(result);
    }

    @Override
    public CoroutineStackFrame getCallerFrame() {
        return uCont instanceof CoroutineStackFrame ? (CoroutineStackFrame) uCont : null;
    }

    @Override
    public StackTraceElement getStackTraceElement() {
        return null;
    }
}
