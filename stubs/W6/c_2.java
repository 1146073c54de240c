// Adapter: W6.c_2 is kotlinx.coroutines.scheduling.DefaultScheduler (kotlinx-coroutines-core, internal), i.e. Dispatchers.Default; hands on to it.
package W6;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Unlike DefaultScheduler, an ExecutorCoroutineDispatcher, this is a plain CoroutineDispatcher, so
 * it offers no executor and no close.
 */
public final class c_2 extends CoroutineDispatcher {
    private final CoroutineDispatcher real = Dispatchers.getDefault();

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        real.dispatch(context, block);
    }

    @Override
    public void dispatchYield(CoroutineContext context, Runnable block) {
        real.dispatchYield(context, block);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return real.isDispatchNeeded(context);
    }

    @Override
    public CoroutineDispatcher limitedParallelism(int parallelism) {
        return real.limitedParallelism(parallelism);
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
