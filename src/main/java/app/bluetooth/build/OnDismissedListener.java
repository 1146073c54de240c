/*
 * Adapts a no-argument Kotlin function to a dialog dismiss listener. Every onDismiss call runs the
 * stored function whatever the dialog, and a null function fails the null check instead.
 */
package app.bluetooth.build;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class OnDismissedListener implements DialogInterface.OnDismissListener {

    public final Function0 onDismissed;

    public OnDismissedListener(Function0 onDismissed) {
        this.onDismissed = onDismissed;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        Function0 function0 = this.onDismissed;
        Intrinsics.checkNotNullParameter(function0, "$onDismissed");
        function0.invoke();
    }
}
