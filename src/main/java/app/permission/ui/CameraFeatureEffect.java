/*
 * Calls the no-permission action when the coroutine runs and cameraGranted is false at that
 * moment; a true value does nothing. create copies the captured state and action into a fresh
 * instance for each launch, and invoke runs the body immediately with Unit because it never
 * suspends.
 */
package app.permission.ui;

import E6.Function0;
import E6.Function2;
import K.MutableState;
import P6.CoroutineScope;
import r6.ResultKt;
import r6.Unit;
import v6.Continuation;
import x6.DebugMetadata;
import x6.SuspendLambda;

/**
 * Runs the no-permission action whenever the camera-click feature is off.
 */
@DebugMetadata(
   c = "com.motorola.tag.ui.compose.CameraFeatureScreenKt$CameraFeatureScreen$2$1",
   f = "CameraFeatureScreen.kt",
   l = {},
   m = "invokeSuspend"
)
public final class CameraFeatureEffect extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final MutableState<Boolean> $cameraGranted;
   // Held as the concrete RequestCameraAction and invoked with no arguments.
   public final RequestCameraAction $onNoPermission;

   public CameraFeatureEffect(MutableState<Boolean> cameraGranted, RequestCameraAction onNoPermission, Continuation continuation) {
      super(2, continuation);
      this.$cameraGranted = cameraGranted;
      this.$onNoPermission = onNoPermission;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      RequestCameraAction onNoPermission = this.$onNoPermission;
      return (Continuation<Unit>) (Continuation) new CameraFeatureEffect(this.$cameraGranted, onNoPermission, continuation);
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
      return ((CameraFeatureEffect) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // The state is read once per run, so a later change to cameraGranted is acted on only when
      // the coroutine is launched again.
      if (!this.$cameraGranted.getValue().booleanValue()) {
         this.$onNoPermission.invoke();
      }

      return Unit.INSTANCE;
   }
}
