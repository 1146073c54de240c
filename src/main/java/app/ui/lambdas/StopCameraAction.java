/*
 * Switches the camera-click feature off for one device address in three steps. It clears the
 * granted state, passes false for that address to the view model, then broadcasts a stop request
 * for the feature.
 */
package app.ui.lambdas;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.motorola.tag.viewmodels.TagDetailActivityViewModel;
import E6.Function0;
import F6.Lambda;
import K.MutableState;
import r6.Unit;

/**
 * Counterpart of StartCameraAction: turns the camera-click feature off for the device and asks the
 * feature service to stop it.
 */
public final class StopCameraAction extends Lambda implements Function0<Unit> {
   public final String $logTag;
   public final MutableState<Boolean> $cameraGranted;
   public final TagDetailActivityViewModel $viewModel;
   public final String $mac;
   public final Context $context;

   public StopCameraAction(String logTag, MutableState<Boolean> cameraGranted, TagDetailActivityViewModel viewModel, String mac, Context context) {
      super(0);
      this.$logTag = logTag;
      this.$cameraGranted = cameraGranted;
      this.$viewModel = viewModel;
      this.$mac = mac;
      this.$context = context;
   }

   @Override
   public final Unit invoke() {
      Log.d(this.$logTag, "In stopCamera() : ");
      // The state is cleared before the view-model call and the broadcast, so a throw in either
      // still leaves it false.
      this.$cameraGranted.setValue(Boolean.FALSE);
      this.$viewModel.toggleCameraFeature(this.$mac, false);
      Intent intent = new Intent("com.motorola.tag.cydavex.STOP_RING_PHONE_SERVICE");
      // Setting the package limits delivery to receivers in that package. The extras name the
      // device and the feature to stop.
      intent.setPackage("com.motorola.tag");
      intent.putExtra("deviceAddress", this.$mac);
      intent.putExtra("featureType", "com.motorola.tag.START_CAMERA_CLICK");
      this.$context.sendBroadcast(intent);
      return Unit.INSTANCE;
   }
}
