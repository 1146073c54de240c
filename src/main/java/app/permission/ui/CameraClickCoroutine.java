/*
 * Decides the starting camera-click state for one device when the coroutine runs. If AppUtils
 * reports the CAMERA_CLICK start mode as enabled for the context, the view model looks up the
 * device by MAC address, and DeviceLookupCallback copies the stored cameraFeature flag into the
 * shared cameraGranted state. Otherwise the state is set to false and the view model is told to
 * turn the feature off for that address. create builds a fresh instance with the same captured
 * values for each launch, and invoke runs the body at once with Unit.
 */
package app.permission.ui;

import android.content.Context;
import android.util.Log;

import app.bluetooth.build.AppUtils;
import app.devices.ui.TagDeviceState;
import app.tags.TagsEntity;
import com.motorola.tag.cydavex.TagFeatureService;
import com.motorola.tag.viewmodels.TagDetailActivityViewModel;
import E6.Function1;
import E6.Function2;
import F6.Lambda;
import K.MutableState;
import P6.CoroutineScope;
import r6.ResultKt;
import r6.Unit;
import v6.Continuation;
import x6.DebugMetadata;
import x6.SuspendLambda;

/**
 * Loads the stored camera-click setting of the device when the feature is available,
 * otherwise switches the feature off.
 */
@DebugMetadata(
   c = "com.motorola.tag.ui.compose.CameraFeatureScreenKt$CameraFeatureScreen$1",
   f = "CameraFeatureScreen.kt",
   l = {},
   m = "invokeSuspend"
)
public final class CameraClickCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final Context $context;
   public final TagDetailActivityViewModel $viewModel;
   public final TagDeviceState $device;
   public final String $logTag;
   // Compose state shared with the screen: both this coroutine and the lookup callback write it,
   // and the switch UI reads it.
   public final MutableState<Boolean> $cameraGranted;

   public CameraClickCoroutine(Context context, TagDetailActivityViewModel viewModel, TagDeviceState device, String logTag, MutableState<Boolean> cameraGranted, Continuation continuation) {
      super(2, continuation);
      this.$context = context;
      this.$viewModel = viewModel;
      this.$device = device;
      this.$logTag = logTag;
      this.$cameraGranted = cameraGranted;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      return (Continuation<Unit>) (Continuation) new CameraClickCoroutine(this.$context, this.$viewModel, this.$device, this.$logTag, this.$cameraGranted, continuation);
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
      return ((CameraClickCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the coroutine was resumed with a failure; the body has no suspension points,
      // so it runs straight through after this.
      ResultKt.throwOnFailure(result);
      boolean available = AppUtils.isFeatureEnabled(TagFeatureService.StartMode.CAMERA_CLICK, this.$context);
      String logTag = this.$logTag;
      MutableState<Boolean> cameraGranted = this.$cameraGranted;
      TagDeviceState device = this.$device;
      TagDetailActivityViewModel viewModel = this.$viewModel;
      if (available) {
         // The callback updates cameraGranted, not this coroutine, so the state keeps its previous
         // value until the lookup delivers a record.
         viewModel.getDeviceByMac(device.address, new DeviceLookupCallback(cameraGranted, logTag));
      } else {
         Log.d(logTag, "permissions not available : cameraClick");
         // Both the UI state and the stored feature flag are set off, so the switch and the
         // persisted value agree.
         cameraGranted.setValue(Boolean.FALSE);
         viewModel.toggleCameraFeature(device.address, false);
      }

      return Unit.INSTANCE;
   }

   /**
    * Applies the camera-click value of the device found by its MAC address.
    */
   public static final class DeviceLookupCallback extends Lambda implements kotlin.jvm.functions.Function1<TagsEntity, kotlin.Unit> {
      public final MutableState<Boolean> cameraGranted;
      public final String logTag;

      public DeviceLookupCallback(MutableState<Boolean> cameraGranted, String logTag) {
         super(1);
         this.cameraGranted = cameraGranted;
         this.logTag = logTag;
      }

      @Override
      public final kotlin.Unit invoke(TagsEntity device) {
         String logTag = this.logTag;
         MutableState<Boolean> cameraGranted = this.cameraGranted;
         // A null record leaves cameraGranted unchanged and only logs the value it already had.
         if (device != null) {
            cameraGranted.setValue(device.cameraFeature);
            Log.d(logTag, "In getDeviceByMac() 0: cameraClick : " + cameraGranted.getValue());
         } else {
            Log.d(logTag, "In getDeviceByMac() 1: cameraClick : " + cameraGranted.getValue());
         }

         return kotlin.Unit.INSTANCE;
      }
   }
}
