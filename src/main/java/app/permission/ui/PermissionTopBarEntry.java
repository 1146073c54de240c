/*
 * Renders AboutScreen with a PopBackStackAction built on the captured navController as its
 * callback. The fourth argument is unboxed and ignored, and a null scope or backStackEntry makes
 * the checks throw.
 */
package app.permission.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PermissionTopBarEntry extends Lambda implements Function4 {
    public final G1.H_2 navController;

    public PermissionTopBarEntry(G1.H_2 navController) {
        super(4);
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        s.l_2 composableScope = (s.l_2) obj;
        G1.h_2 backStackEntry = (G1.h_2) obj2;
        K.Composer composer = (K.Composer) obj3;
        ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(composableScope, "$this$composable");
        Intrinsics.checkNotNullParameter(backStackEntry, "it");
        // A new PopBackStackAction is created on each invoke, always holding the same
        // navController.
        PopBackStackAction popBackStackAction = new PopBackStackAction(this.navController);

        AboutScreenKt.AboutScreen(0, popBackStackAction, composer, null);
        return Unit.INSTANCE;
    }
}
