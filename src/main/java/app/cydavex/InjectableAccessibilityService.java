/*
 * Base for CameraFeatureAccessibilityService. It creates one ServiceComponentManager per instance
 * on first use and injects the service through AccessibilityServiceInjector before the framework's
 * onCreate runs.
 */
package app.cydavex;

import android.accessibilityservice.AccessibilityService;

import com.motorola.tag.cydavex.CameraFeatureAccessibilityService;

import Q5.ServiceComponentManager;

public abstract class InjectableAccessibilityService extends AccessibilityService implements T5.b_2 {
    public final Object componentLock = new Object();
    public volatile ServiceComponentManager componentManager;
    public boolean injected = false;

    @Override
    public final Object e() {
        // Double-checked locking on the volatile field ensures that concurrent first calls create
        // only one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.e();
    }

    @Override
    public void onCreate() {
        // The injected flag limits injection to one run per instance, even if onCreate is entered
        // again.
        if (!injected) {
            injected = true;
            ((AccessibilityServiceInjector) e()).inject((CameraFeatureAccessibilityService) this);
        }
        super.onCreate();
    }
}
