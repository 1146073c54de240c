/*
 * Base for TagFeatureService. It creates its ServiceComponentManager on first call to e() and
 * injects the service through ServiceInjector at the start of onCreate.
 */
package app.cydavex;

import android.app.Service;

import com.motorola.tag.cydavex.TagFeatureService;

import Q5.ServiceComponentManager;

public abstract class InjectableService extends Service implements T5.b_2 {
    public final Object componentLock = new Object();
    public volatile ServiceComponentManager componentManager;
    public boolean injected = false;

    @Override
    public final Object e() {
        // The volatile field plus the lock means only one manager is built, even when threads race
        // on the first call.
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
        // Injection runs once per instance, before super.onCreate().
        if (!injected) {
            injected = true;
            ((ServiceInjector) e()).inject((TagFeatureService) this);
        }
        super.onCreate();
    }
}
