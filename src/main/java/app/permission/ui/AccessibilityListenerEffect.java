/*
 * Adds the captured accessibility state listener to the AccessibilityManager held in a Lazy when
 * the disposable effect starts, after an optional debug log. It then returns an
 * AccessibilityListenerDisposable built from the same listener and the same Lazy, so the disposal
 * side works on the exact objects used for registration.
 */
package app.permission.ui;

import android.util.Log;
import android.view.accessibility.AccessibilityManager;

import app.bluetooth.build.BuildFlags;
import E6.Function1;
import F6.Intrinsics;
import F6.Lambda;
import K.DisposableEffectScope;
import r6.Lazy;

/**
 * Registers the accessibility state listener while the effect is active and
 * returns the result that removes it again.
 */
public final class AccessibilityListenerEffect extends Lambda implements Function1<DisposableEffectScope, Object> {
   public final AccessibilityManager.AccessibilityStateChangeListener $listener;
   /**
    * getValue is called only inside invoke, so the manager is resolved when the effect runs rather
    * than when this object is built.
    */
   public final Lazy<AccessibilityManager> $accessibilityManager;

   public AccessibilityListenerEffect(AccessibilityStateListener listener, r6.i_2 accessibilityManager) {
      super(1);
      this.$listener = listener;
      this.$accessibilityManager = accessibilityManager;
   }

   @Override
   public final Object invoke(DisposableEffectScope scope) {
      Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
      // The log is emitted only in debug builds; registration happens either way.
      if (BuildFlags.DEBUG) {
         Log.d(BuildFlags.LogTags.getLogTag(), "In DisposableEffect  : AppPermission Screen");
      }

      Lazy<AccessibilityManager> accessibilityManager = this.$accessibilityManager;
      AccessibilityManager manager = accessibilityManager.getValue();
      AccessibilityManager.AccessibilityStateChangeListener listener = this.$listener;
      manager.addAccessibilityStateChangeListener(listener);
      // Both casts hold because the constructor accepts only AccessibilityStateListener and
      // r6.i_2, even though the fields are declared with wider types.
      return new AccessibilityListenerDisposable((AccessibilityStateListener) listener, (r6.i_2) accessibilityManager, 1);
   }
}
