/*
 * No-argument callback that only calls o() on the captured navigation controller;
 * CameraPermissionRoute hands it to CameraFeatureScreen2.
 */
package app.permission.ui;

import G1.H_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RequestCameraAction extends Lambda implements Function0 {
    public final H_2 $navController;

    public RequestCameraAction(H_2 navController) {
        this.$navController = navController;
        super(0);
    }

    @Override
    public final Object invoke() {
        // Nothing is checked first, so each invocation makes one more o() call on the same
        // controller.
        $navController.o();
        return Unit.INSTANCE;
    }
}
