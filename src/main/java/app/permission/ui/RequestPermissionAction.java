/*
 * Callback built on F6.l_2 instead of Lambda; its c() calls o() on the captured controller, and
 * PermissionRoute hands it to tagDetailContent.
 */
package app.permission.ui;

import G1.H_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RequestPermissionAction extends F6.l_2 implements E6.a_2 {
    public final H_2 $navController;

    public RequestPermissionAction(H_2 navController) {
        this.$navController = navController;
        super(0);
    }

    @Override
    public final Object c() {
        // c() is the only entry point here, so callers must reach it through E6.a_2.
        $navController.o();
        return Unit.INSTANCE;
    }
}
