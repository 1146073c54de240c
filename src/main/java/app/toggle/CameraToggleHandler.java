/*
 * Routes the switch's new position to exactly one of two actions. The handler keeps no state and
 * decides nothing beyond the boolean.
 */
package app.toggle;

import app.permission.ui.StartCameraAction;
import app.ui.lambdas.StopCameraAction;
import E6.Function1;
import F6.Lambda;
import K.MutableState;
import r6.Unit;

/** The camera-click switch's change handler: on starts the feature, off stops it. */
public final class CameraToggleHandler extends Lambda implements Function1<Boolean, Unit> {
   /**
    * Not read by invoke. StopCameraAction takes its own state of the same type and clears it
    * itself.
    */
   public final MutableState<Boolean> $cameraGranted;
   public final StartCameraAction $onStart;
   public final StopCameraAction $onStop;

   public CameraToggleHandler(MutableState<Boolean> cameraGranted, StartCameraAction onStart, StopCameraAction onStop) {
      super(1);
      this.$cameraGranted = cameraGranted;
      this.$onStart = onStart;
      this.$onStop = onStop;
   }

   @Override
   public final Unit invoke(Boolean checked) {
      // Each call runs one action, so repeated on events run onStart again each time.
      if (checked) {
         this.$onStart.invoke();
      } else {
         this.$onStop.invoke();
      }
      return Unit.INSTANCE;
   }
}
