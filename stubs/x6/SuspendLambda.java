// Adapter: x6.SuspendLambda is kotlin.coroutines.jvm.internal.SuspendLambda (kotlin-stdlib) under its readable short name; like
// x6.i_2, the runtime's create hands on to the app's create(Object, v6.Continuation).
package x6;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;

public abstract class SuspendLambda extends ContinuationImpl implements SuspendFunction, v6.d_2, v6.Continuation {
    private final int arity;

    protected SuspendLambda(int arity, v6.Continuation<?> completion) {
        super(v6.d_2.real(completion));
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }

    public v6.Continuation create(Object value, v6.Continuation<?> completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    /**
     * Final here, unlike the library, where subclasses override this create; here they override
     * the v6.Continuation overload instead.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Object) v6.d_2.real(create(value, v6.Continuation.wrap(completion)));
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
