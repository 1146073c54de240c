/*
 * Renders MyDevicesScreen with three callbacks. OpenTagDetailAction gets a Context read through
 * composer.F(t0.H_2.b_4), while NavigateToAboutAction and BackNavigationAction share the captured
 * navController. The fourth argument is unboxed and ignored, and a null scope or backStackEntry
 * makes the checks throw.
 */
package app.permission.ui;

import android.content.Context;

import app.devices.ui.MyDevicesScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PermissionNavGraphEntry extends Lambda implements Function4 {
    public final G1.H_2 navController;

    public PermissionNavGraphEntry(G1.H_2 navController) {
        super(4);
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        s.l_2 composableScope = (s.l_2) obj;
        G1.h_2 backStackEntry = (G1.h_2) obj2;
        K.i_2 composer = (K.i_2) obj3;
        ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(composableScope, "$this$composable");
        Intrinsics.checkNotNullParameter(backStackEntry, "it");
        Context context = (Context) composer.F(t0.H_2.b_4);
        MyDevicesScreenKt.MyDevicesScreen(null, null, new OpenTagDetailAction(context), new NavigateToAboutAction(this.navController), new BackNavigationAction(this.navController), composer, 0, 3);
        return Unit.INSTANCE;
    }
}
