/*
 * Registers a captured accessibility state listener on the manager held in a state object. It then
 * returns a disposable built from that same listener and state, so the registration and its undo
 * share one listener instance.
 */
package app.permission.ui;

import android.util.Log;
import android.view.accessibility.AccessibilityManager;

import app.bluetooth.build.BuildFlags;

public final class AccessibilityEffect extends F6.l_2 implements E6.l_2 {
        public final AccessibilityManager.AccessibilityStateChangeListener $listener;
        public final r6.d_2<AccessibilityManager> $managerState;

        /**
         * The listener arrives as AccessibilityPermissionListener and is stored under the platform
         * interface type; invoke casts it back, which works because this constructor is the only
         * place that sets it.
         */
        public AccessibilityEffect(AccessibilityPermissionListener accessibilityPermissionListener, r6.i_2 managerState) {
            super(1);
            this.$listener = accessibilityPermissionListener;
            this.$managerState = managerState;
        }

        @Override
        public final Object invoke(Object obj) {
            F6.k_2.f((K.I_2) obj, "$this$DisposableEffect");
            if (BuildFlags.DEBUG) {
                Log.d(BuildFlags.LogTags.getLogTag(), "In DisposableEffect  : AppPermission Screen");
            }
            r6.d_2<AccessibilityManager> managerState = this.$managerState;
            // getValue() must already hold a manager here; a null value throws before any
            // disposable is returned.
            managerState.getValue().addAccessibilityStateChangeListener(this.$listener);
            // Removes the listener again when the effect is disposed.
            return new AccessibilityListenerDisposable((AccessibilityPermissionListener) this.$listener, (r6.i_2) managerState, 0);
        }
    }
