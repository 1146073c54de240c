/*
 * Zero-argument callback whose c() calls G1.k_2.m with navController, the string "ABOUT", null and
 * 6, then returns Unit. PermissionNavGraphEntry hands it to MyDevicesScreen.
 */
package app.permission.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavigateToAboutAction extends F6.l_2 implements E6.a_2 {
    public final G1.H_2 navController;

    public NavigateToAboutAction(G1.H_2 navController) {
        super(0);
        this.navController = navController;
    }

    @Override
    public final Object c() {
        G1.k_2.m(this.navController, "ABOUT", null, 6);
        return Unit.INSTANCE;
    }
}
