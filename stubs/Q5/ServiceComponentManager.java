// Adapter: Q5.ServiceComponentManager is dagger.hilt.android.internal.managers.ServiceComponentManager (hilt-android, final);
// e() is generatedComponent.
package Q5;

import android.app.Service;

public final class ServiceComponentManager {
    private final dagger.hilt.android.internal.managers.ServiceComponentManager real;

    public ServiceComponentManager(Service service) {
        real = new dagger.hilt.android.internal.managers.ServiceComponentManager(service);
    }

    public Object e() {
        return real.generatedComponent();
    }
}
