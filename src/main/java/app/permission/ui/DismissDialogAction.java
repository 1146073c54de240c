/*
 * No-argument callback that hides a dialog by setting the captured Boolean state to false, then
 * runs the caller's dismiss handler.
 */
package app.permission.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import K.g0_2;

public final class DismissDialogAction extends Lambda implements Function0 {
    public final g0_2<Boolean> $showDialogState$delegate;
    public final Function0<Unit> $onDismiss;

    public DismissDialogAction(g0_2<Boolean> mutableState, Function0<Unit> function0) {
        this.$showDialogState$delegate = mutableState;
        this.$onDismiss = function0;
        super(0);
    }

    @Override
    public final Object invoke() {
        // Clearing the state first means the flag is already false when onDismiss runs, even if
        // onDismiss then throws.
        this.$showDialogState$delegate.setValue(false);
        this.$onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
