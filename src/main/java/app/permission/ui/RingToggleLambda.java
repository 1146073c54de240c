/*
 * Implements a one-argument lambda with two behaviours over a shared ringing state. Variant 0
 * stores the Boolean it receives. Every other variant expects a DisposableEffectScope and returns
 * a c.b_2 built from the same state and 2.
 */
package app.permission.ui;

import E6.Function1;
import F6.Intrinsics;
import F6.Lambda;
import K.DisposableEffectScope;
import K.MutableState;
import r6.Unit;

public final class RingToggleLambda extends Lambda implements Function1 {
    public final int variant;
    public final MutableState<Boolean> $ringingState$delegate;

    public RingToggleLambda(MutableState mutableState, int i) {
        super(1);
        this.variant = i;
        this.$ringingState$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        MutableState<Boolean> mutableState = this.$ringingState$delegate;
        switch (i) {
            case 0:
                // The argument must be a Boolean; any other type fails the cast.
                mutableState.setValue((Boolean) obj);
                return Unit.INSTANCE;
            default:
                Intrinsics.f((DisposableEffectScope) obj, "$this$DisposableEffect");
                // This object is the value the DisposableEffect block returns, and it carries the
                // ringing state.
                return new c.b_2(mutableState, 2);
        }
    }
}
