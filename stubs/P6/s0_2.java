// Adapter: P6.s0_2 is kotlinx.coroutines.LazyStandaloneCoroutine (kotlinx-coroutines-core, not public): a launch that starts
// its block when the job is started.
package P6;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineStart;

public final class s0_2 extends C0_2 {
    private final Object block;

    public s0_2(CoroutineContext context, Object block) {
        super(context, false);
        this.block = block;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onStart() {
        CoroutineStart.DEFAULT.invoke((Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) block, this, this);
    }
}
