/*
 * Callback whose c() calls o() on the captured navController and returns Unit, the same call
 * BackNavigationAction makes from invoke. PermissionTopBarEntry hands it to AboutScreen.
 */
package app.permission.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PopBackStackAction extends Lambda implements Function0, E6.Function0, E6.a_2 {
    public final G1.H_2 navController;

    public PopBackStackAction(G1.H_2 navController) {
        super(0);
        this.navController = navController;
    }

    @Override
    public final Object c() {
        this.navController.o();
        return Unit.INSTANCE;
    }
}
