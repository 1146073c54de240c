/*
 * Four-argument destination body that renders CameraFeatureScreen2 for the captured device state
 * and view model. The navigation controller is not used here directly; it goes into a fresh
 * RequestCameraAction, whose invoke calls o() on it when the screen fires that callback.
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

public final class CameraPermissionRoute extends Lambda implements Function4 {
    public final TagDetailActivityViewModel $viewModel;
    public final H_2 $navController;
    public final TagDeviceState $permissionState;

    public CameraPermissionRoute(TagDeviceState tagDeviceState, TagDetailActivityViewModel tagDetailActivityViewModel, H_2 navController) {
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
        // The composer is unwrapped through K.j_2 before being passed on, and 72 and 8 are
        // forwarded unchanged as the trailing int arguments.
        CameraFeatureKt.CameraFeatureScreen2(this.$permissionState, this.$viewModel, new RequestCameraAction(this.$navController), null,
                (androidx.compose.runtime.Composer) K.j_2.unwrap(composer), 72, 8);
        return Unit.INSTANCE;
    }
}
