// Adapter: x6.i_2 is kotlin.coroutines.jvm.internal.SuspendLambda (kotlin-stdlib), the base of the app's Java suspend lambdas.
// It runs on the real runtime as a ContinuationImpl: the runtime's create(Object, Continuation) hands on to the app's
// create(Object, v6.d_2), and invoke reaches the app's f through E6.p_2.
package x6;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;

public abstract class i_2 extends ContinuationImpl implements SuspendFunction, v6.d_2, v6.Continuation {
    private final int arity;

    protected i_2(int arity, v6.d_2<?> completion) {
        super(v6.d_2.real(completion));
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }

    public v6.d_2 create(Object value, v6.d_2<?> completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Object) v6.d_2.real(create(value, v6.d_2.wrap(completion)));
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
