/*
 * Four-argument destination body that renders tagDetailContent and wires its callback to a new
 * RequestPermissionAction, so that callback ends by calling o() on the captured navigation
 * controller.
 */
package app.permission.ui;

import com.motorola.tag.viewmodels.TagDetailActivityViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import s.l_2;
import app.devices.ui.TagDeviceState;
import G1.H_2;
import G1.h_2;
import K.i_2;

/**
 * Destination body that shows the ring-phone setting (TagDetailScreenKt2.tagDetailContent) for the captured state and view model.
 */
public final class PermissionRoute extends Lambda implements Function4 {
    public final TagDetailActivityViewModel $viewModel;
    public final H_2 $navController;
    public final TagDeviceState $permissionState;

    public PermissionRoute(TagDeviceState tagDeviceState, TagDetailActivityViewModel tagDetailActivityViewModel, H_2 navController) {
        this.$permissionState = tagDeviceState;
        this.$viewModel = tagDetailActivityViewModel;
        this.$navController = navController;
        super(4);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        l_2 scope = (l_2) obj;
        h_2 entry = (h_2) obj2;
        i_2 composer = (i_2) obj3;
        ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$composable");
        Intrinsics.checkNotNullParameter(entry, "it");
        // The composer is passed without unwrapping, with null and 72 as the remaining arguments.
        TagDetailScreenKt2.tagDetailContent(this.$permissionState, this.$viewModel, new RequestPermissionAction(this.$navController), null, composer, 72);
        return Unit.INSTANCE;
    }
}
