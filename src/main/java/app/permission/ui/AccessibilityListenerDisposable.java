/*
 * Detaches a stored accessibility state listener when a() is called, fetching the
 * AccessibilityManager from a Lazy at that moment, and logs the disposal in debug builds. kind
 * selects a switch branch, but both branches run the same removal and logging, so any kind value
 * gives the same result.
 */
package app.permission.ui;

import android.util.Log;
import android.view.accessibility.AccessibilityManager;

import app.bluetooth.build.BuildFlags;

import kotlin.Lazy;

public final class AccessibilityListenerDisposable implements K.H_2 {
    public final int kind;

    public final AccessibilityManager.AccessibilityStateChangeListener listener;
    /**
     * Resolved only inside a(). With a Kotlin Lazy, the first getValue() runs the initializer, so
     * disposing before any other access still obtains a manager.
     */
    public final Lazy accessibilityManager;

        public AccessibilityListenerDisposable(AccessibilityManager.AccessibilityStateChangeListener accessibilityStateChangeListener, Lazy synchronizedLazyImpl, int i) {
            this.kind = i;
            this.listener = accessibilityStateChangeListener;
            this.accessibilityManager = synchronizedLazyImpl;
        }

        @Override
        public final void a() {
            switch (this.kind) {
                case 0:
                    ((AccessibilityManager) this.accessibilityManager.getValue()).removeAccessibilityStateChangeListener(this.listener);
                    if (BuildFlags.DEBUG) {
                        Log.d(BuildFlags.LogTags.getLogTag(), "In onDispose  : AppPermission Screen");
                        return;
                    }
                    return;
                default:
                    ((AccessibilityManager) this.accessibilityManager.getValue()).removeAccessibilityStateChangeListener(this.listener);
                    if (BuildFlags.DEBUG) {
                        Log.d(BuildFlags.LogTags.getLogTag(), "In onDispose  : AppPermission Screen");
                        return;
                    }
                    return;
            }
        }
}
