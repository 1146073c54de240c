/*
 * No-argument action that calls o() on the captured navigation controller, then passes it to k_2.m
 * with a route chosen from the captured destination string.
 */
package app.permission.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import G1.H_2;
import G1.k_2;

public final class OpenPermissionSettingAction extends Lambda implements Function0, E6.a_2 {
    public final String $destination;
    public final H_2 $navController;

    public OpenPermissionSettingAction(String destination, H_2 navController) {
        this.$destination = destination;
        this.$navController = navController;
        super(0);
    }

    @Override
    public final Object invoke() {
        // Only an exact RING_PHONE selects RINGPHONESETTING; any other value, null included,
        // selects CAMERA, since areEqual accepts null without throwing.
        if (Intrinsics.areEqual($destination, "RING_PHONE")) {
            $navController.o();
            k_2.m($navController, "RINGPHONESETTING", null, 6);
        } else {
            $navController.o();
            k_2.m($navController, "CAMERA", null, 6);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object c() {
        return invoke();
    }
}
