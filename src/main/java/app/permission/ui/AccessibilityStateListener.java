/*
 * Reacts to accessibility on/off changes by logging the new flag under the stored tag. It then
 * re-runs CameraFeatureKt.refreshPermissionState with the stored state, context and camera-off
 * action. All four values come from the constructor and are final, so they stay fixed for the
 * listener's life.
 */
package app.permission.ui;

import android.content.Context;
import android.util.Log;
import android.view.accessibility.AccessibilityManager;

public final class AccessibilityStateListener implements AccessibilityManager.AccessibilityStateChangeListener {
  public final String tag;
  public final Context context;
  public final app.ui.lambdas.StopCameraAction onCameraFeatureOff;
  public final K.g0_2 allPermissionAvailable;

  /**
   * The action that switches the camera-click feature off when the permissions are missing.
   */
  public AccessibilityStateListener(String str, Context context, app.ui.lambdas.StopCameraAction l_2Var, K.g0_2 g0_2Var) {
    this.tag = str;
    this.context = context;
    this.onCameraFeatureOff = l_2Var;
    this.allPermissionAvailable = g0_2Var;
  }

  @Override
  public final void onAccessibilityStateChanged(boolean z) {
    String str = this.tag;
    F6.k_2.f(str, "$TAG");
    Context context = this.context;
    F6.k_2.f(context, "$context");
    app.ui.lambdas.StopCameraAction function0 = this.onCameraFeatureOff;
    F6.k_2.f(function0, "$offCameraFeature");
    K.g0_2 g0_2Var = this.allPermissionAvailable;
    F6.k_2.f(g0_2Var, "$allPermissionAvailable");
    Log.d(str, "AppPermissionScreen: status : " + z + " ");
    // The flag z is only logged; the refresh call receives no indication of which way
    // accessibility changed.
    CameraFeatureKt.refreshPermissionState(g0_2Var, context, function0);
  }
}
