/*
 * Builds four callbacks over the same $navigator and hands them to TagDetailContent along with the
 * device, the view model and the OtaViewModel. PopBackStackLambda serves as back and
 * OpenFirmwareAction opens the firmware route. The two permission-result actions route to
 * RINGPHONESETTING or CAMERA when permissions are granted, and otherwise to an app-permission
 * route built from the permissions string.
 */
package app.permission.ui;

import app.devices.ui.TagDeviceState;
import app.tagdetail.coroutines.OtaViewModel;
import com.motorola.tag.viewmodels.TagDetailActivityViewModel;
import E6.Function4;
import F6.Intrinsics;
import F6.Lambda;
import G1.NavBackStackEntry;
import K.Composer;
import r6.Unit;

/**
 * Navigation destination content that shows the tag detail screen with its
 * navigation callbacks.
 */
public final class TagDetailComposable extends Lambda implements Function4<s.l_2, NavBackStackEntry, Composer, Integer, Unit> {
   public final TagDeviceState $device;
   public final TagDetailActivityViewModel $viewModel;
   public final OtaViewModel $permissionState;
   public final G1.H_2 $navigator;

   public TagDetailComposable(TagDeviceState device, TagDetailActivityViewModel viewModel, OtaViewModel permissionState, G1.H_2 navigator) {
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
      G1.H_2 navigator = this.$navigator;
      PopBackStackLambda onBack = new PopBackStackLambda(navigator);
      OpenFirmwareAction onFirmware = new OpenFirmwareAction(navigator);
      // AppPermissionResultAction: when granted it routes to RINGPHONESETTING, otherwise to the
      // app-permission route with the RING_PHONE suffix.
      AppPermissionResultAction onCydaVex = new AppPermissionResultAction(navigator);
      OpenCameraPermissionAction onCamera = new OpenCameraPermissionAction(navigator);
      TagDetailActivityViewModel viewModel = this.$viewModel;
      // 584 is the changed-flags value forwarded to TagDetailContent, and null leaves its optional
      // parameter unset.
      TagDetailScreenKt.TagDetailContent(this.$device, viewModel, this.$permissionState, onBack, onFirmware, onCydaVex, onCamera, null, composer, 584);
      return Unit.INSTANCE;
   }
}
