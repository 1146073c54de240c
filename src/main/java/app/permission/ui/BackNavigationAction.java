/*
 * Zero-argument callback that calls o() on the captured navController and returns Unit.
 * PermissionNavGraphEntry passes it to MyDevicesScreen as the last of three callbacks.
 */
package app.permission.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BackNavigationAction extends Lambda implements Function0 {
    public final G1.H_2 navController;

    public BackNavigationAction(G1.H_2 navController) {
        super(0);
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        this.navController.o();
        return Unit.INSTANCE;
    }
}
