// Adapter: x6.ContinuationImpl is kotlin.coroutines.jvm.internal.ContinuationImpl (kotlin-stdlib), the state machine of a named
// suspend function; it runs on the real one and takes the app-typed completion.
package x6;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl implements v6.d_2, v6.Continuation {

    public ContinuationImpl(v6.Continuation<?> completion) {
        super(v6.d_2.real(completion));
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
