/*
 * Turns camera-click on for one MAC address. It sets the shared cameraGranted state to true, asks
 * the view model to store the feature as on for that address, and then starts TagFeatureService in
 * CAMERA_CLICK mode with the same context and address.
 */
package app.permission.ui;

import android.content.Context;
import android.util.Log;

import com.motorola.tag.cydavex.TagFeatureService;
import com.motorola.tag.viewmodels.TagDetailActivityViewModel;
import E6.Function0;
import F6.Lambda;
import K.MutableState;
import r6.Unit;

/**
 * Turns the camera-click feature on for the device and starts the feature service.
 */
public final class StartCameraAction extends Lambda implements Function0<Unit> {
   public final String $logTag;
   public final MutableState<Boolean> $cameraGranted;
   public final TagDetailActivityViewModel $viewModel;
   public final String $mac;
   public final Context $context;

   public StartCameraAction(String logTag, MutableState<Boolean> cameraGranted, TagDetailActivityViewModel viewModel, String mac, Context context) {
      super(0);
      this.$logTag = logTag;
      this.$cameraGranted = cameraGranted;
      this.$viewModel = viewModel;
      this.$mac = mac;
      this.$context = context;
   }

   @Override
   public final Unit invoke() {
      Log.d(this.$logTag, "In startCamera() : ");
      // Setting the state first lets the switch show on before the view model call and the service
      // start.
      this.$cameraGranted.setValue(Boolean.TRUE);
      TagDetailActivityViewModel viewModel = this.$viewModel;
      String mac = this.$mac;
      viewModel.toggleCameraFeature(mac, true);
      TagFeatureService.StartMode mode = TagFeatureService.StartMode.CAMERA_CLICK;
      // The same mac string used for the stored flag identifies the device to the service.
      TagFeatureService.Starter.start(this.$context, mac, mode);
      return Unit.INSTANCE;
   }
}
