/*
 * Reacts to accessibility state changes for a TagFeatureService. When accessibility turns off, it
 * hands W3.b_2.C the service's serviceScope and a lambda that runs
 * tagFeatureServiceAccessibilityCoroutine for the service. When accessibility turns on, it does
 * nothing.
 */
package app.cydavex;

import android.view.accessibility.AccessibilityManager;

import com.motorola.tag.cydavex.TagFeatureService;
import com.motorola.tag.cydavex.TagFeatureServiceAccessibilityCoroutineKt;

import F6.Intrinsics;

public final class AccessibilityStateListener implements AccessibilityManager.AccessibilityStateChangeListener {
        public final TagFeatureService service;

        public AccessibilityStateListener(TagFeatureService service) {
            this.service = service;
        }

        @Override
        public final void onAccessibilityStateChanged(boolean accessibilityEnabled) {
            int ignored = TagFeatureService.initMarker;
            TagFeatureService tagFeatureService = this.service;
            Intrinsics.f(tagFeatureService, "this$0");
            // An enabled state needs no action, so only a switch to disabled reaches the call
            // below.
            if (accessibilityEnabled) {
                return;
            }
            W3.b_2.C(tagFeatureService.serviceScope, null, null, (scope, continuation) -> TagFeatureServiceAccessibilityCoroutineKt.tagFeatureServiceAccessibilityCoroutine(tagFeatureService, (kotlin.coroutines.Continuation) continuation), 3);
        }
    }
