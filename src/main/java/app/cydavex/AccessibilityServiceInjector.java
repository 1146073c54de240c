/*
 * Declares the callback that InjectableAccessibilityService.onCreate uses to set up a
 * CameraFeatureAccessibilityService.
 */
package app.cydavex;

import com.motorola.tag.cydavex.CameraFeatureAccessibilityService;

public interface AccessibilityServiceInjector {
    void inject(CameraFeatureAccessibilityService service);
}
