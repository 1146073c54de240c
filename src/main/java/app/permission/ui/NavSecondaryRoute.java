/*
 * Four-argument destination body that renders AboutScreen, handing it a RetryAction built around
 * the captured navigation controller.
 */
package app.permission.ui;

import G1.H_2;
import G1.h_2;
import K.i_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import s.l_2;

public final class NavSecondaryRoute extends Lambda implements Function4 {
    public final H_2 navController;

    public NavSecondaryRoute(H_2 navController) {
        this.navController = navController;
        super(4);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        l_2 scope = (l_2) obj;
        h_2 entry = (h_2) obj2;
        K.Composer composer = (K.Composer) obj3;
        ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$composable");
        Intrinsics.checkNotNullParameter(entry, "it");
        // The composer is passed straight through without unwrapping, with 0 and null as the other
        // arguments.
        AboutScreenKt.AboutScreen(0, new RetryAction(navController), composer, null);
        return Unit.INSTANCE;
    }
}
