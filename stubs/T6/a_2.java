// Adapter: T6.a_2 is kotlinx.coroutines.flow.internal.AbortFlowException (kotlinx-coroutines-core, final): ends a collection
// early on behalf of its owner collector k.
package T6;

import java.util.concurrent.CancellationException;

public final class a_2 extends CancellationException {
    public final transient Object k;

    public a_2(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.k = owner;
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
