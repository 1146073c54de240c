/*
 * Navigation destination body that renders FirmwareScreen for the captured device, view model and
 * OtaViewModel. It builds an OpenPermissionsAction over the same $navigator and passes it as the
 * screen's back callback.
 */
package app.permission.ui;

import app.devices.ui.TagDeviceState;
import app.firmware.FirmwareScreenKt;
import app.tagdetail.coroutines.OtaViewModel;
import com.motorola.tag.viewmodels.TagDetailActivityViewModel;
import E6.Function4;
import F6.Intrinsics;
import F6.Lambda;
import G1.NavBackStackEntry;
import K.Composer;
import r6.Unit;

/**
 * Navigation destination content that shows the firmware screen.
 */
public final class CameraFeatureComposable extends Lambda implements Function4<s.l_2, NavBackStackEntry, Composer, Integer, Unit> {
   public final TagDeviceState $device;
   public final TagDetailActivityViewModel $viewModel;
   /**
    * Named permissionState but typed OtaViewModel; it is passed unchanged to FirmwareScreen.
    */
   public final OtaViewModel $permissionState;
   public final G1.H_2 $navigator;

   public CameraFeatureComposable(TagDeviceState device, TagDetailActivityViewModel viewModel, OtaViewModel permissionState, G1.H_2 navigator) {
      super(4);
      this.$device = device;
      this.$viewModel = viewModel;
      this.$permissionState = permissionState;
      this.$navigator = navigator;
   }

   @Override
   public final Unit invoke(s.l_2 $this$composable, NavBackStackEntry it, Composer composer, Integer changed) {
      Intrinsics.checkNotNullParameter($this$composable, "$this$composable");
      Intrinsics.checkNotNullParameter(it, "it");
      // A new callback object is created each time this destination body runs.
      OpenPermissionsAction onBack = new OpenPermissionsAction(this.$navigator);
      TagDetailActivityViewModel viewModel = this.$viewModel;
      // 584 is the Compose changed-flags value forwarded to FirmwareScreen, and null leaves its
      // optional parameter unset.
      FirmwareScreenKt.FirmwareScreen(this.$device, viewModel, this.$permissionState, onBack, null, composer, 584);
      return Unit.INSTANCE;
   }
}
