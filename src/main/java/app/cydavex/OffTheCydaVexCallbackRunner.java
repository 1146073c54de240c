/*
 * Coroutine body that calls the stored callback once and then completes with Unit. Because it has
 * no suspension point, one invokeSuspend call does all the work.
 */
package app.cydavex;

import P6.CoroutineScope;

import E6.Function0;
import E6.Function2;
import r6.ResultKt;
import r6.Unit;
import v6.Continuation;
import w6.CoroutineSingletons;
import x6.DebugMetadata;
import x6.SuspendLambda;

@DebugMetadata(c = "com.motorola.tag.cydavex.TagFeatureService$offTheCydaVexFeature$4", f = "TagFeatureService.kt", l = {}, m = "invokeSuspend")
public final class OffTheCydaVexCallbackRunner extends SuspendLambda implements Function2 {
    public final Function0<Unit> callback;

    // Arity 2 matches invoke, which takes the coroutine scope and a continuation.
    public OffTheCydaVexCallbackRunner(Function0<Unit> function0, Continuation<? super OffTheCydaVexCallbackRunner> continuation) {
        super(2, (Continuation) continuation);
        this.callback = function0;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets a new instance holding the same callback and the new continuation.
        return (Continuation<Unit>) (Continuation) new OffTheCydaVexCallbackRunner(this.callback, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for the scope and runs its body right away, resuming with Unit.
        return ((OffTheCydaVexCallbackRunner) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Unused here, since the body cannot suspend.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.b(obj);
        // The callback runs on this coroutine, so an exception it throws ends the coroutine.
        this.callback.invoke();
        return Unit.a;
    }
}
