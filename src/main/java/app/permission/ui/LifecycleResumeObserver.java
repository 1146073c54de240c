/*
 * Reacts to lifecycle events for the permission screen. On ON_RESUME it passes the captured
 * context, permission list, refresh flag and per-permission state map to
 * AppPermissionScreenKt.updatePermissionStatuses. On any other event it only logs, and only in
 * debug builds. The four fields are set once in the constructor and reused for every event.
 */
package app.permission.ui;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.Lifecycle;

import app.bluetooth.build.BuildFlags;

import java.util.List;

public final class LifecycleResumeObserver extends F6.l_2 implements E6.l_2 {
        public final Context $context;
        public final K.g0_2<Boolean> $refreshState;
        public final V.t_2<PermissionData, Boolean> $permissionStates;
        public final List<PermissionData> $permissions;

        public LifecycleResumeObserver(Context context, List<PermissionData> list, K.g0_2<Boolean> refreshState, V.t_2<PermissionData, Boolean> permissionStates) {
            super(1);
            this.$context = context;
            this.$permissions = list;
            this.$refreshState = refreshState;
            this.$permissionStates = permissionStates;
        }

        @Override
        public final Object invoke(Object obj) {
            Lifecycle.Event event = (Lifecycle.Event) obj;
            F6.k_2.f(event, "it");
            // ON_RESUME is delivered each time the owner is resumed, so the update runs again on
            // every return, not only on first display.
            switch (event) {
                case ON_RESUME:
                    if (BuildFlags.DEBUG) {
                        Log.d(BuildFlags.LogTags.getLogTag(), "In ON_RESUME  : AppPermission Screen");
                    }
                    AppPermissionScreenKt.updatePermissionStatuses(this.$context, this.$permissions, this.$refreshState, this.$permissionStates);
                    break;
                default:
                    if (BuildFlags.DEBUG) {
                        Log.d(BuildFlags.LogTags.getLogTag(), "In on other lifecycle state : AppPermission Screen");
                    }
                    break;
            }
            // Returns the same r6.l_2.a value for every event, so callers get no signal of which
            // branch ran.
            return r6.l_2.a;
        }
    }
