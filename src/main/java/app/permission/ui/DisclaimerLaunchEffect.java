/*
 * Implements a one-shot coroutine body for the accessibility disclaimer. When it runs, it reads
 * the checkbox state and calls the accept action only if the box is ticked. It has no suspension
 * points, so each run completes in a single invokeSuspend call.
 */
package app.permission.ui;

import E6.Function2;
import K.MutableState;
import P6.CoroutineScope;
import r6.Unit;
import v6.Continuation;
import w6.CoroutineSingletons;
import x6.DebugMetadata;
import x6.SuspendLambda;

/* compiled from: AccessibilityDisclaimerScreen.kt */
@DebugMetadata(c = "com.motorola.tag.ui.compose.AccessibilityDisclaimerScreenKt$AccessibilityDisclaimerScreen$1$1", f = "AccessibilityDisclaimerScreen.kt", l = {}, m = "invokeSuspend")
public final class DisclaimerLaunchEffect extends SuspendLambda implements Function2 {
    public final MutableState<Boolean> $checkedState;
    public final OnDisclaimerAcceptedAction $onAccept;

    // The arity of 2 matches invoke(scope, continuation).
    public DisclaimerLaunchEffect(MutableState mutableState, OnDisclaimerAcceptedAction onDisclaimerAcceptedAction, Continuation continuation) {
        super(2, continuation);
        this.$checkedState = mutableState;
        this.$onAccept = onDisclaimerAcceptedAction;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A fresh instance holding the same captured state and accept action is made for each new
        // continuation.
        return new DisclaimerLaunchEffect(this.$checkedState, this.$onAccept, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every call builds a new instance through create and runs it at once with Unit as the
        // result.
        return ((DisclaimerLaunchEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        r6.h_2.b(obj);
        // The value is read at the moment the coroutine runs. If the box is unchecked, nothing
        // happens and Unit is returned.
        if (this.$checkedState.getValue().booleanValue()) {
            this.$onAccept.invoke();
        }
        return Unit.INSTANCE;
    }
}
