/*
 * No-argument callback that only calls o() on the captured navigation controller;
 * PermissionRouteContent passes it as the first argument of PermissionScreenContent.
 */
package app.permission.ui;

import G1.H_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RequestAccessAction extends Lambda implements Function0 {
    public final H_2 $navController;

    public RequestAccessAction(H_2 navController) {
        this.$navController = navController;
        super(0);
    }

    @Override
    public final Object invoke() {
        // The controller is held by reference, so o() acts on whatever state it has when the
        // callback fires.
        $navController.o();
        return Unit.INSTANCE;
    }
}
