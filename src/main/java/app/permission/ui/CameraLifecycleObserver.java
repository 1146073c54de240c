/*
 * Handles lifecycle events for the camera feature screen. On ON_RESUME it re-checks the
 * camera-click state through CameraFeatureKt.refreshPermissionState with the shared cameraGranted
 * state, the context and the onResume action, then turns the status bar tint on. On ON_PAUSE it
 * turns the tint off. Both tint calls are skipped when isPermissionsScreen is true, so turning the
 * tint on and off stays paired, and other events only log in debug builds.
 */
package app.permission.ui;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.Lifecycle;

import app.bluetooth.build.AppUtils;
import app.bluetooth.build.BuildFlags;
import app.ui.lambdas.StopCameraAction;
import E6.Function0;
import E6.Function1;
import F6.Intrinsics;
import F6.Lambda;
import K.MutableState;
import r6.Unit;

/**
 * Refreshes the camera-click state on resume and tints the status bar while the
 * camera feature screen is shown outside the permissions screen.
 */
public final class CameraLifecycleObserver extends Lambda implements Function1<Lifecycle.Event, Unit> {
   public final Context $context;
   public final Function0<Unit> $onResume;
   /**
    * When true, the status bar tint is left untouched on both resume and pause.
    */
   public final boolean $isPermissionsScreen;
   public final Activity $activity;
   public final MutableState<Boolean> $cameraGranted;

   public CameraLifecycleObserver(Context context, StopCameraAction onResume, boolean isPermissionsScreen, Activity activity, MutableState<Boolean> cameraGranted) {
      super(1);
      this.$context = context;
      this.$onResume = onResume;
      this.$isPermissionsScreen = isPermissionsScreen;
      this.$activity = activity;
      this.$cameraGranted = cameraGranted;
   }

   @Override
   public final Unit invoke(Lifecycle.Event it) {
      Intrinsics.checkNotNullParameter(it, "it");
      Activity activity = this.$activity;
      boolean isPermissionsScreen = this.$isPermissionsScreen;
      switch (it) {
      case ON_RESUME:
         if (BuildFlags.DEBUG) {
            Log.d(BuildFlags.LogTags.getLogTag(), "In ON_RESUME  : CameraFeatureScreen ");
         }

         MutableState<Boolean> cameraGranted = this.$cameraGranted;
         // The cast holds because the constructor accepts only a StopCameraAction.
         StopCameraAction onResume = (StopCameraAction) this.$onResume;
         CameraFeatureKt.refreshPermissionState(cameraGranted, this.$context, onResume);
         if (!isPermissionsScreen) {
            AppUtils.setStatusBarTint(activity, true);
         }
         break;
      case ON_PAUSE:
         if (!isPermissionsScreen) {
            AppUtils.setStatusBarTint(activity, false);
         }
         break;
      // Covers ON_CREATE, ON_START, ON_STOP, ON_DESTROY and ON_ANY, which change no state.
      default:
         if (BuildFlags.DEBUG) {
            Log.d(BuildFlags.LogTags.getLogTag(), "In on other lifecycle state : CameraFeatureScreen");
         }
         break;
      }

      return Unit.INSTANCE;
   }
}
