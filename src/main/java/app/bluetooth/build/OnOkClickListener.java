/*
 * Adapts a no-argument Kotlin function to a dialog click listener. Every click runs the stored
 * function regardless of which button or dialog, and a null function fails the null check.
 */
package app.bluetooth.build;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class OnOkClickListener implements DialogInterface.OnClickListener {

    public final Function0 onOkClick;

    public OnOkClickListener(Function0 onOkClick) {
        this.onOkClick = onOkClick;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        Function0 function0 = this.onOkClick;
        Intrinsics.checkNotNullParameter(function0, "$onOkClick");
        function0.invoke();
    }
}
