/*
 * No-argument action that passes the captured navigation controller and the route
 * ACCESSIBILITY_DISCLAIMER, with null and 6, to k_2.m. c() returns the result of invoke(), so
 * calling either one gives the same outcome.
 */
package app.permission.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import G1.H_2;
import G1.k_2;

public final class OpenAccessibilityDisclaimerAction extends Lambda implements Function0, E6.a_2 {
    public final H_2 $navController;

    public OpenAccessibilityDisclaimerAction(H_2 navController) {
        this.$navController = navController;
        super(0);
    }

    @Override
    public final Object invoke() {
        k_2.m($navController, "ACCESSIBILITY_DISCLAIMER", null, 6);
        return Unit.INSTANCE;
    }

    @Override
    public final Object c() {
        return invoke();
    }
}
