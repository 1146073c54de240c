/*
 * Recomputes permission state whenever the system reports an accessibility state change. It logs
 * the new flag under the captured tag, then passes the captured context, permission list,
 * all-enabled state and icon map to AppPermissionScreenKt.updatePermissionStatuses. The listener
 * holds no state beyond these five references.
 */
package app.permission.ui;

import android.content.Context;
import android.util.Log;
import android.view.accessibility.AccessibilityManager;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AccessibilityPermissionListener implements AccessibilityManager.AccessibilityStateChangeListener {
    public final String tag;
    public final Context context;
    public final List permissions;
    public final K.g0_2 isAllPermissionEnabled;
    public final V.t_2 permissionIconMap;

    public AccessibilityPermissionListener(String str, Context context, List list, K.g0_2 mutableState, V.t_2 stateMap) {
        this.tag = str;
        this.context = context;
        this.permissions = list;
        this.isAllPermissionEnabled = mutableState;
        this.permissionIconMap = stateMap;
    }

    @Override
    public final void onAccessibilityStateChanged(boolean z) {
        String str = this.tag;
        // Each captured value is checked before use. A null one makes checkNotNullParameter throw
        // before anything is logged or updated.
        Intrinsics.checkNotNullParameter(str, "$TAG");
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "$context");
        List list = this.permissions;
        Intrinsics.checkNotNullParameter(list, "$permissions");
        K.g0_2 mutableState = this.isAllPermissionEnabled;
        Intrinsics.checkNotNullParameter(mutableState, "$isAllPermissionEnabled");
        V.t_2 stateMap = this.permissionIconMap;
        Intrinsics.checkNotNullParameter(stateMap, "$permissionIconMap");
        Log.d(str, "AppPermissionScreen: status : " + z + " ");
        // z is only logged and is not passed on, so the update works only from the other four
        // values.
        AppPermissionScreenKt.updatePermissionStatuses(context, list, mutableState, stateMap);
    }
}
